/*
 * Holds one overlay view and fills it from a UIFeedbackElementContentConfig: a text view gets the
 * content value as its text, and an image view gets the drawable resource named by that value. A
 * drawable that cannot be found is recorded as a warning in the UIFeedbackOverlayInfoReporter
 * instead of raising an error. When a view exists, updateViewContent ends by showing it and
 * returns whether it replaced the view's layout params.
 */
package io.anyline2.viewplugin.ar.uiFeedback

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.anyline.plugin.config.OverlayConfig
import io.anyline.plugin.config.OverlayScaleConfig
import io.anyline.plugin.config.UIFeedbackElementContentConfig
import io.anyline2.sdk.extension.sizeOrDefault
import io.anyline2.viewplugin.ar.OverlayViewHolder

/**
 * `UIFeedbackElementOverlayViewHolder` is holding a single view and updates its content
 * from a [UIFeedbackElementContentConfig].
 */

class UIFeedbackElementOverlayViewHolder(
    overlayView: View?,
    overlayConfig: OverlayConfig?
) : OverlayViewHolder(overlayView, overlayConfig) {

    fun updateViewContent(
        context: Context,
        elementContent: UIFeedbackElementContentConfig,
        reporter: UIFeedbackOverlayInfoReporter
    ): Boolean {
        var didTransform = false
        val view = view ?: return didTransform
        if (view is TextView) {
            view.text = elementContent.contentValue
        } else if (view is ImageView) {
            // An empty content value clears the image instead of looking up a resource.
            if (elementContent.contentValue == "") {
                view.setImageBitmap(null)
            } else {
                val resourceId: Int =
                    context.resources.getIdentifier(
                        elementContent.contentValue,
                        "drawable",
                        context.packageName
                    )
                // getIdentifier returns 0 when no drawable has this name, so the view keeps its
                // previous image but is still shown.
                if (resourceId == 0) {
                    reporter.reportMessage(
                        UIFeedbackOverlayInfoEntry(
                            UIFeedbackOverlayInfoEntry.Level.Warning,
                            "Image not found for resource ${elementContent.contentValue}.",
                        )
                    )
                } else {
                    val bitmap = BitmapFactory.decodeResource(context.resources, resourceId)
                    // decodeResource may return null, and then the view is left unchanged.
                    bitmap?.let {
                        // update the size of the view
                        if (overlayConfig.sizeOrDefault.scaleX.scaleType == OverlayScaleConfig.OverlayScaleTypeConfig.KEEP_RATIO
                            || overlayConfig.sizeOrDefault.scaleY.scaleType == OverlayScaleConfig.OverlayScaleTypeConfig.KEEP_RATIO
                        ) {
                            // The view is sized to the bitmap's pixel size, so a 64x32 bitmap
                            // gives 64x32 layout params.
                            view.layoutParams =
                                FrameLayout.LayoutParams(it.width, it.height)
                            didTransform = true
                        }
                        view.setImageBitmap(it)
                    }
                }
            }
        }
        setVisibility(true)
        return didTransform
    }

    /**
     * Passing false uses GONE, so the hidden view also takes up no layout space.
     */
    fun setVisibility(visibility: Boolean) {
        view?.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
