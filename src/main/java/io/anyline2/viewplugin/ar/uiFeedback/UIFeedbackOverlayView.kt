/*
 * Builds one UI feedback element from its config: a white-text TextView, a FIT_XY ImageView, or,
 * for SOUND, no view and a SoundUtil player. The view, possibly null, goes into a holder together
 * with the overlay config, and then default attributes and default content are applied through the
 * same update methods that callers use later. updateContent decides from expiry and priority
 * whether new content replaces the last one, and then either hands it to the holder or loads and
 * plays a sound asset. lastContent and lastUpdateMillis are shared by updateContent and
 * shouldBeRemoved, which reports removal once the last content's duration has run out.
 */
package io.anyline2.viewplugin.ar.uiFeedback

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import io.anyline.plugin.config.UIFeedbackElementAttributesConfig
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline.plugin.config.UIFeedbackElementContentConfig
import io.anyline2.sdk.extension.XAnchor
import io.anyline2.sdk.extension.YAnchor
import io.anyline2.sdk.extension.anchorOrDefault
import io.anyline2.sdk.extension.xAnchor
import io.anyline2.sdk.extension.yAnchor
import io.anyline2.util.SoundUtil
import io.anyline2.viewplugin.ar.BaseOverlayView
import io.anyline2.viewplugin.ar.BaseVisibleOverlay

import java.io.IOException

class UIFeedbackOverlayView(
    context: Context,
    visibleOverlay: BaseVisibleOverlay?,
    private val uiConfigElement: UIFeedbackElementConfig,
    reporter: UIFeedbackOverlayInfoReporter
):
    BaseOverlayView(visibleOverlay)
{

    /**
     * Reset on every updateContent call, so a content's duration is counted from when it was last
     * set, not from when this view was built.
     */
    private var lastUpdateMillis = System.currentTimeMillis()
    /**
     * Assigned only in the SOUND branch of init; the sound code in updateContent runs only for the
     * SOUND content type.
     */
    private lateinit var soundUtil: SoundUtil
    var overlayViewHolder: UIFeedbackElementOverlayViewHolder? = null
    internal var lastContent: UIFeedbackElementContentConfig? = null

    init {
        if (overlayViewHolder == null) {
            val view: View? = when(uiConfigElement.contentType) {
                UIFeedbackElementConfig.ElementType.TEXT -> {
                    TextView(context).apply {
                        uiConfigElement.overlay?.let {
                            // The gravity is the opposite of the anchor on each axis; for example,
                            // a TOP/LEFT anchor gives Gravity.BOTTOM + Gravity.END.
                            gravity = when (it.anchorOrDefault.yAnchor) {
                                YAnchor.TOP -> Gravity.BOTTOM
                                YAnchor.BOTTOM -> Gravity.TOP
                                else -> Gravity.CENTER
                            } +
                                    when (it.anchorOrDefault.xAnchor) {
                                        XAnchor.LEFT -> Gravity.END
                                        XAnchor.RIGHT -> Gravity.START
                                        else -> Gravity.CENTER_HORIZONTAL
                                    }
                            // Set only when the element has an overlay config; updateAttributes
                            // can override it later.
                            setTextColor(Color.WHITE)
                        }
                    }
                }
                UIFeedbackElementConfig.ElementType.IMAGE -> {
                    ImageView(context).apply {
                        uiConfigElement.overlay?.let {
                            // FIT_XY is only the starting scale type, and an imageScaleType
                            // attribute replaces it.
                            scaleType = ImageView.ScaleType.FIT_XY
                        }
                    }
                }
                // A SOUND element has no view, and a null view is what sends updateContent down
                // its sound path.
                UIFeedbackElementConfig.ElementType.SOUND -> {
                    soundUtil = SoundUtil(context)
                    null
                }
                else -> null
            }

            // The holder is created even when the view is null, so overlayViewHolder is non-null
            // once init has run.
            overlayViewHolder = UIFeedbackElementOverlayViewHolder(
                view,
                uiConfigElement.overlay
            )

            // Attributes are applied before content; lastContent is still null here, so the
            // default content always passes the priority check.
            uiConfigElement.defaultAttributes?.let {
                updateAttributes(context, it, reporter)
            }

            uiConfigElement.defaultContent?.let {
                updateContent(context, it, reporter)
            }
        }

    }

    /**
     * Updates the content unless the [lastContent] is still active and has a lower priority level.
     *
     * @param newElementContent with [UIFeedbackElementContentConfig.durationMills] 0 or less for permanent.
     * @return returns true if the view content was updated, false if not.
     */
    fun updateContent(context: Context, newElementContent: UIFeedbackElementContentConfig, reporter: UIFeedbackOverlayInfoReporter): Boolean {
        // check if lastContent has lower priority number and make sure not expired
        val isLastContentActive = lastContent?.let { nonNullableContent ->
            nonNullableContent.durationMills <= 0 ||
                    nonNullableContent.durationMills.toLong() + lastUpdateMillis > System.currentTimeMillis()
        } ?: false
        // A lower priorityLevel number wins. For example, if active content has level 1, new
        // content with level 2 is rejected, while level 1 or 0 replaces it. Content with
        // durationMills of 0 or less never expires, so from then on only equal or lower levels can
        // replace it.
        if (isLastContentActive) {
            lastContent?.apply {
                if (newElementContent.priorityLevel > priorityLevel) {
                    return false
                }
            }
        }

        var layoutChanged = false
        // The result is non-null only when both the holder and its view exist, and in that case
        // layoutChanged takes the holder's answer.
        val viewUpdated = overlayViewHolder?.let { holder ->
            holder.view?.let {
                layoutChanged = holder.updateViewContent(context, newElementContent, reporter)
            }
        }

        if (viewUpdated == null && uiConfigElement.contentType == UIFeedbackElementConfig.ElementType.SOUND) {
            val assetUri: String = newElementContent.contentValue
            if (assetUri.isNotEmpty()) {

                // The asset is loaded when it differs from the last content or no duration is
                // given, and otherwise a repeated value just plays again.
                if (assetUri != lastContent?.contentValue || newElementContent.durationMills == 0) {
                    // load sound asset, take the duration from the sound if the given duration is 0.
                    try {
                        val loadedSound = soundUtil.loadSoundFromAssets(assetUri)
                        // The passed content object is changed in place, so its expiry follows the
                        // sound. For example, 0 becomes the loaded sound's duration, which later
                        // feeds the expiry checks.
                        if (newElementContent.durationMills == 0) {
                            newElementContent.durationMills = loadedSound.soundDuration
                        }

                    } catch (e: IOException) {
                        // A missing asset only produces a warning, and playback below is still
                        // attempted.
                        reporter.reportMessage(UIFeedbackOverlayInfoEntry(UIFeedbackOverlayInfoEntry.Level.Warning, "Sound not found for resource " + assetUri + "."))
                    }

                }

                // An IllegalArgumentException from playback is ignored, and the content is still
                // recorded below.
                try {
                    // play sound
                    soundUtil.playSound(assetUri)
                } catch (e: IllegalArgumentException) { }
            }
        }

        // The content is recorded whenever the priority check passes, whether or not anything was
        // shown or played, and this restarts its duration.
        lastUpdateMillis = System.currentTimeMillis()
        lastContent = newElementContent

        // The result is the holder's layout-change flag, so it is false for sound content and
        // whenever the holder reports no layout change, even if the content was accepted.
        return layoutChanged
    }

    /**
     * This changes only TextView and ImageView elements and does nothing for a SOUND element with
     * no view.
     */
    fun updateAttributes(
        context: Context,
        customAttributes: UIFeedbackElementAttributesConfig,
        reporter: UIFeedbackOverlayInfoReporter
    ) {
        overlayViewHolder?.view?.apply {
            when (this) {
                is TextView -> {
                    customAttributes.textAlignment?.apply {
                        // The vertical gravity bits are kept and only the horizontal part is
                        // replaced. For example, with Gravity.TOP, a LEFT alignment gives TOP +
                        // START.
                        gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK) +
                                when (this) {
                                    UIFeedbackElementAttributesConfig.TextAlignment.RIGHT -> Gravity.END
                                    UIFeedbackElementAttributesConfig.TextAlignment.LEFT -> Gravity.START
                                    else -> Gravity.CENTER_HORIZONTAL
                                }
                    }
                    customAttributes.backgroundColor?.let {
                        // Config colours come without the leading '#'. Color.parseColor throws
                        // IllegalArgumentException on a string it cannot parse.
                        setBackgroundColor(Color.parseColor("#$it"))
                    }
                    customAttributes.textColor?.let {
                        setTextColor(Color.parseColor("#$it"))
                    }
                }
                is ImageView -> {
                    customAttributes.imageScaleType?.let {
                        // Any value not listed maps to FIT_CENTER.
                        scaleType = when (it) {
                            UIFeedbackElementAttributesConfig.ImageScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
                            UIFeedbackElementAttributesConfig.ImageScaleType.CENTER -> ImageView.ScaleType.CENTER
                            UIFeedbackElementAttributesConfig.ImageScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                            else -> ImageView.ScaleType.FIT_CENTER
                        }
                    }
                    customAttributes.backgroundColor?.let {
                        setBackgroundColor(Color.parseColor("#$it"))
                    }
                }
            }
        }
    }

    /**
     * This method indicates if the overlay has no active content and should be removed from the view hierarchy.
     */
    override fun shouldBeRemoved(): Boolean {
        // This uses the same expiry test as updateContent, so an element that has never had
        // content, or whose timed content has run out, is reported for removal.
        val isLastContentActive = lastContent?.let { nonNullableContent ->
            nonNullableContent.durationMills <= 0 ||
                    nonNullableContent.durationMills.toLong() + lastUpdateMillis > System.currentTimeMillis()
        } ?: false
        return !isLastContentActive
    }

}
