/*
 * Sizes and places an overlay child view over a camera frame shown inside this FrameLayout. Frame
 * dimensions set from outside, together with the view's own size, keep per-axis frame-to-view
 * scale factors current on every set and on each layout. placeOverlayView maps the visible
 * overlay's corner coordinates to a rectangle in view pixels, measured either against the whole
 * view or against cameraViewRect. It then sizes the child through the size configs and derives
 * offsets through the offset configs, both via applyScaleConfig. Finally it sets margins according
 * to the anchor.
 */
package io.anyline2.view

import android.content.Context
import android.widget.FrameLayout
import io.anyline.plugin.config.OverlayScaleConfig
import io.anyline.plugin.config.OverlayScaleConfig.OverlayScaleTypeConfig
import io.anyline2.model.ALPoint
import io.anyline2.model.ALRect
import io.anyline2.sdk.extension.OverlayAxis
import io.anyline2.sdk.extension.XAnchor
import io.anyline2.sdk.extension.YAnchor
import io.anyline2.sdk.extension.anchorOrDefault
import io.anyline2.sdk.extension.asOrderedList
import io.anyline2.sdk.extension.offsetOrDefault
import io.anyline2.sdk.extension.scaleTypeOrDefault
import io.anyline2.sdk.extension.scaleValueOrDefault
import io.anyline2.sdk.extension.sizeOrDefault
import io.anyline2.sdk.extension.xAnchor
import io.anyline2.sdk.extension.yAnchor
import io.anyline2.viewplugin.ar.BaseOverlayView
import io.anyline2.viewplugin.ar.OverlayReference
import io.anyline2.viewplugin.ar.OverlayViewHolder

class AnylineOverlayView(context: Context) : FrameLayout(context) {

    /**
     * Each assignment recomputes the scale factors, so setting width and then height recomputes
     * twice; before the first layout the view width is 0, which makes scaleX 0 until onLayout
     * runs.
     */
    var frameWidth: Int = 0
        set(value) {
            field = value
            updateScaleFactors()
        }
    var frameHeight: Int = 0
        set(value) {
            field = value
            updateScaleFactors()
        }

    /**
     * Both factors stay 1 until a positive frame dimension and a layout have produced a ratio.
     */
    private var scaleY: Float = 1f
    private var scaleX: Float = 1f

    /**
     * Used as the origin of the base rectangle when the overlay references the visible view.
     */
    var marginLeft: Int = 0
    var marginTop: Int = 0

    /**
     * Non-positive frame sizes keep the previous factor instead of dividing by zero; e.g. view
     * width 1080 over frameWidth 1920 gives scaleX 0.5625.
     */
    private fun updateScaleFactors() {
        if (frameWidth > 0) {
            scaleX = width.toFloat() / frameWidth.toFloat()
        }
        if (frameHeight > 0) {
            scaleY = height.toFloat() / frameHeight.toFloat()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The view's width and height are only final after layout, so the factors are refreshed
        // here as well.
        updateScaleFactors()
    }

    /**
     * area of the camera image inside this view, used for overlays that reference the image
     */
    var cameraViewRect: ALRect? = null

    /**
     * Does nothing when there is no visible overlay or the holder has no view.
     */
    internal fun placeOverlayView(overlayView: BaseOverlayView, overlayViewHolder: OverlayViewHolder) {
        val activeOverlay = overlayView.visibleOverlay
        val view = overlayViewHolder.view
        if (activeOverlay == null || view == null) return
        var baseRect = ALRect(marginLeft, marginTop, width, height)
        val viewReference = activeOverlay.reference

        val imgRect = cameraViewRect

        // VisibleView keeps the full-view base; Image switches to the camera rectangle and falls
        // back to the full view when none is set.
        when (viewReference) {
            OverlayReference.VisibleView -> {
            }
            OverlayReference.Image -> {
                if (imgRect != null) {
                    baseRect = imgRect
                }
            }
        }

        // Uses the scale of the longer frame side; for Image, it is the view's side over the
        // longer side of the camera rectangle. E.g. frame 1920x1080 in a 1080-wide view gives
        // 0.5625, so the scaled frame is 1080x607.
        val frameToViewScale = when (activeOverlay.reference) {
            OverlayReference.VisibleView -> {
                if (frameWidth > frameHeight) {
                    scaleX
                } else {
                    scaleY
                }
            }
            OverlayReference.Image -> {
                if (imgRect != null) {
                    if (imgRect.w > imgRect.h) {
                        width.toFloat() / imgRect.w.toFloat()
                    } else {
                        height.toFloat() / imgRect.h.toFloat()
                    }
                } else 1f
            }
        }

        // Truncated to whole pixels, so tiny scale factors can produce a zero-sized frame.
        val scaledFrameSize = ALPoint(
            (frameWidth.toFloat() * frameToViewScale).toInt(),
            (frameHeight.toFloat() * frameToViewScale).toInt()
        )

        val yFrame = scaledFrameSize.y.toFloat()
        val xFrame = scaledFrameSize.x.toFloat()


        // Takes the axis-aligned bounds of the four corners: the higher top corner, the lower
        // bottom corner, the leftmost left corner and the rightmost right corner.
        val topY = activeOverlay.coordinates.tl.y.coerceAtMost(activeOverlay.coordinates.tr.y)

        val bottomY =
            activeOverlay.coordinates.br.y.coerceAtLeast(activeOverlay.coordinates.bl.y)
        val leftX =
            activeOverlay.coordinates.tl.x.coerceAtMost(activeOverlay.coordinates.bl.x)
        val rightX =
            activeOverlay.coordinates.tr.x.coerceAtLeast(activeOverlay.coordinates.br.x)

        // Bounds become fractions of the scaled frame extent; e.g. topY 303 over yFrame 607 is
        // about 0.5.
        val relYTL = topY / yFrame
        val relYBR = bottomY / yFrame
        val relXTL = leftX / xFrame
        val relXBR = rightX / xFrame

        // Keeps the base rectangle's longer side and recomputes the shorter side from the scaled
        // frame's aspect ratio; e.g. base 1000x800 with scaled frame 1000x500 gives imgHeight 500.
        var imgWidth = baseRect.width
        var imgHeight = baseRect.height
        if (imgWidth > imgHeight) {
            imgHeight = (yFrame / xFrame * imgWidth).toInt()
        } else {
            imgWidth = (xFrame / yFrame * imgHeight).toInt()
        }


        // Fractions times the fitted size, shifted by the base origin. E.g. relX 0.25 to 0.75 over
        // width 1000 at x 0 gives x 250 and w 500.
        val postCorrectIMGRect = ALRect(
            (relXTL * imgWidth).toInt() + baseRect.x,
            (relYTL * imgHeight).toInt() + baseRect.y,
            ((relXBR - relXTL) * imgWidth).toInt(),
            ((relYBR - relYTL) * imgHeight).toInt()
        )

        // Starts from the declared layout size; MATCH_PARENT and WRAP_CONTENT are negative, so
        // those fall back to the measured size below.
        var currentSize = ALPoint(view.layoutParams.width, view.layoutParams.height)


        if (currentSize.x <= 0) {
            currentSize.x = view.width
        }
        if (currentSize.y <= 0) {
            currentSize.y = view.height
        }

        // here we save the ratio of the "original" view size
        var originalAspectRatio = 0f
        // Stays 0 while the height is unknown.
        if (currentSize.y > 0) originalAspectRatio = currentSize.x.toFloat() / currentSize.y.toFloat()

        // set X & Y size
        overlayViewHolder.overlayConfig.sizeOrDefault.asOrderedList().forEach {
            // currentSize is both the KEEP_RATIO input and the target, so the axis handled second
            // in the asOrderedList order sees the first axis's new value.
            applyScaleConfig(
                it.first,
                it.second,
                postCorrectIMGRect,
                currentSize,
                originalAspectRatio,
                currentSize
            )
        }

        // set X & Y corrections
        val offSet = ALPoint(0, 0)
        // Offsets start at 0 and stay 0 for NONE; they are computed from the already resized
        // currentSize.
        overlayViewHolder.overlayConfig.offsetOrDefault.asOrderedList().forEach {
            applyScaleConfig(
                it.first,
                it.second,
                postCorrectIMGRect,
                currentSize,
                originalAspectRatio,
                offSet
            )
        }

        val newLayoutParams = FrameLayout.LayoutParams(currentSize.x, currentSize.y)

        // LEFT puts the view's right edge at the rectangle's left edge minus the offset, and RIGHT
        // puts its left edge past the right edge plus the offset; CENTER ignores the offset. E.g.
        // x 100, w 200, view width 50: LEFT 50 minus the offset, CENTER 175, RIGHT 300 plus the
        // offset.
        newLayoutParams.leftMargin = when (overlayViewHolder.overlayConfig.anchorOrDefault.xAnchor) {
            XAnchor.LEFT -> postCorrectIMGRect.x - currentSize.x - offSet.x
            XAnchor.CENTER -> (postCorrectIMGRect.w / 2) - (currentSize.x / 2) + postCorrectIMGRect.x
            XAnchor.RIGHT -> postCorrectIMGRect.x + postCorrectIMGRect.w + offSet.x
        }

        // Same scheme vertically: TOP sits above the rectangle, BOTTOM below it, and CENTER
        // ignores the offset.
        newLayoutParams.topMargin =
            when (overlayViewHolder.overlayConfig.anchorOrDefault.yAnchor) {
                YAnchor.TOP -> postCorrectIMGRect.y - currentSize.y - offSet.y
                YAnchor.CENTER -> (postCorrectIMGRect.h / 2) - (currentSize.y / 2) + postCorrectIMGRect.y + 0
                YAnchor.BOTTOM -> postCorrectIMGRect.y + postCorrectIMGRect.h + offSet.y
            }

        // Assigning new layout params makes the parent lay the child out again at the new size and
        // margins.
        view.layoutParams = newLayoutParams
    }

    companion object {
        /**
         * The result is written into the target argument, which is either the size or the offset
         * point depending on the caller. NONE leaves it untouched.
         */
        private fun applyScaleConfig(
            axis: OverlayAxis,
            overlayScaleConfig: OverlayScaleConfig,
            postCorrectIMGRect: ALRect,
            currentSize: ALPoint,
            originalAspectRatio: Float,
            target: ALPoint
        ) {
            when (overlayScaleConfig.scaleTypeOrDefault) {

                OverlayScaleTypeConfig.NONE -> {}
                // Scales the overlay rectangle's side; e.g. value 0.5 with w 200 gives 100.
                OverlayScaleTypeConfig.OVERLAY -> {
                    when (axis) {
                        OverlayAxis.X -> {
                            target.x =
                                (overlayScaleConfig.scaleValueOrDefault * postCorrectIMGRect.w.toDouble()).toInt()
                        }
                        OverlayAxis.Y -> {
                            target.y =
                                (overlayScaleConfig.scaleValueOrDefault * postCorrectIMGRect.h.toDouble()).toInt()
                        }
                    }
                }
                // Derives one side from the other through the original aspect ratio; e.g. ratio 2
                // and a current height of 80 give an X of 160 times the value.
                OverlayScaleTypeConfig.KEEP_RATIO -> {
                    when (axis) {
                        OverlayAxis.X -> {
                            target.x = (
                                    overlayScaleConfig.scaleValueOrDefault *
                                            (currentSize.y * originalAspectRatio)
                                    ).toInt()
                        }
                        OverlayAxis.Y -> {
                            target.y = (
                                    overlayScaleConfig.scaleValueOrDefault *
                                            (currentSize.x / originalAspectRatio)
                                    ).toInt()
                        }
                    }
                }
                // Uses the value directly as pixels, truncated, independent of the overlay
                // rectangle.
                OverlayScaleTypeConfig.FIXED_PX -> {
                    when (axis) {
                        OverlayAxis.X -> {
                            target.x = (overlayScaleConfig.scaleValueOrDefault).toInt()
                        }
                        OverlayAxis.Y -> {
                            target.y = (overlayScaleConfig.scaleValueOrDefault).toInt()
                        }
                    }
                }
            }
        }
    }

}
