/*
 * Computes where a scan cutout sits on a camera frame shown in a view with a given scale factor,
 * giving three rectangles: the crop on the frame image, the cutout scaled onto the surface, and
 * the cutout relative to the visible part of the view. calcCutOutAndImageCropBounds does all the
 * work and stores its inputs so that update() can rerun it with the same sizes. Results stay null
 * until the first call with nonzero sizes and a config. A call with a zero size or no config
 * leaves earlier results unchanged.
 */
package io.anyline2.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;
import io.anyline2.util.DimensUtil;

public class CutoutRect {
    CutoutConfig cutoutConfig;

    int cropOffsetOnViewX;
    int cropOffsetOnViewY;
    /**
     * These three rects are null until a calculation gets past the early return, and each later
     * successful call replaces them with new objects.
     */
    public RectF rectOnSurface = null;
    public Rect rectOnImage = null;
    public Rect rectOnVisibleView;

    private int viewWidth, viewHeight, frameWidth, frameHeight;
    private float scale;
    /**
     * Top-left corner, in frame pixels, of the part of the frame the view shows; TOP and BOTTOM
     * alignment overwrite visibleTop.
     */
    int visibleLeft, visibleTop;

    public CutoutRect(Context context, CutoutConfig cutoutConfig) {
        this.cutoutConfig = cutoutConfig;
        DimensUtil.getPixFromDp(context, CutoutConfigExtensionKt.cornerRadius(cutoutConfig));
    }


    public void calcCutOutAndImageCropBounds(int frameWidth, int frameHeight,
                                      int viewWidth, int viewHeight,
                                      float scale) {

        // Returning here keeps the stored sizes and rects from the previous successful call.
        if (frameWidth == 0 || frameHeight == 0 || viewWidth == 0 || viewHeight == 0 || cutoutConfig == null) {
            return;
        }

        this.frameHeight = frameHeight;
        this.frameWidth = frameWidth;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.scale = scale;

        float scaledSurfaceWidth = frameWidth * scale;
        float scaledSurfaceHeight = frameHeight * scale;

        // get the visible padding area (for the letterbox => frame height > view height or letterbox => frame height < view height)
        int visibleHeight = (int) (viewHeight / scale);
        // Converts view size to frame pixels: a 1280x720 frame in a 1080x720 view at scale 1.5
        // shows 720x480, centred at visibleLeft 280 and visibleTop 120; offsets go negative when
        // the view shows more than the frame.
        int visibleWidth = (int) (viewWidth / scale);
        visibleLeft = (frameWidth - visibleWidth) / 2;
        visibleTop = (frameHeight - visibleHeight) / 2;

        int cutoutWidth = CutoutConfigExtensionKt.width(cutoutConfig);
        // With maxWidthPercent 90 and visibleWidth 720 the cap is 648.
        int maxPossibleCutoutWidth = (int) (CutoutConfigExtensionKt.maxWidthPercent(cutoutConfig) / 100.0F * visibleWidth);
        // use max possible width in case:
        // * cutoutWidth is not defined or
        // * defined cutoutWidth exceeds the maximum allowed width
        if (cutoutWidth == 0 || cutoutWidth > maxPossibleCutoutWidth) { cutoutWidth = maxPossibleCutoutWidth; }

        int cutoutHeight = visibleHeight;

        if (CutoutConfigExtensionKt.isRatioFromSizeDefined(cutoutConfig)) {
            // A ratio of 4 turns width 648 into height 162.
            cutoutHeight = Math.round(cutoutWidth / CutoutConfigExtensionKt.ratio(cutoutConfig));
        }
        int maxPossibleCutoutHeight = (int) (CutoutConfigExtensionKt.maxHeightPercent(cutoutConfig) / 100.0F * visibleHeight);
        if (cutoutHeight > maxPossibleCutoutHeight) { // adjust again if height > maxPossible height
            cutoutHeight = maxPossibleCutoutHeight;
            // When the height is capped, the width is derived again from the ratio so the aspect
            // stays the same.
            if (CutoutConfigExtensionKt.isRatioFromSizeDefined(cutoutConfig)) {
                cutoutWidth = Math.round(cutoutHeight * CutoutConfigExtensionKt.ratio(cutoutConfig));
            }
        }

        int deltaWidth = frameWidth - cutoutWidth;
        int cutoutLeft = deltaWidth / 2;

        cutoutLeft += CutoutConfigExtensionKt.offset(cutoutConfig).x;
        // Overflow on the right moves the cutout so its right edge meets the visible right edge;
        // the left clamp runs last, so it wins when the cutout is wider than the visible area.
        if (cutoutLeft + cutoutWidth > visibleLeft + visibleWidth) cutoutLeft = deltaWidth - visibleLeft;
        if (cutoutLeft < visibleLeft) cutoutLeft = visibleLeft;

        int cropLeft = cutoutLeft
                + CutoutConfigExtensionKt.cropPadding(cutoutConfig).x
                + CutoutConfigExtensionKt.cropOffset(cutoutConfig).x;
        // Padding insets both sides, so the crop width shrinks by twice the padding, while the
        // crop offset only shifts it.
        int cropWidth = cutoutWidth - 2 * CutoutConfigExtensionKt.cropPadding(cutoutConfig).x;

        int cutoutTop = 0;
        switch (CutoutConfigExtensionKt.alignment(cutoutConfig)) {
            case TOP:
                // cutoutTop stays 0 and the vertical clamp below then bounds against the frame top
                // instead of the visible top.
                visibleTop = 0;
                break;
            case TOP_HALF:
                // With visibleHeight 480, cutoutHeight 162 and visibleTop 120 this gives
                // (480-162-240)/3+120 = 146.
                cutoutTop = (visibleHeight - cutoutHeight - 2 * visibleTop) / 3 + visibleTop;
                break;
            case CENTER:
                cutoutTop = frameHeight / 2 - cutoutHeight / 2;
                break;
            case BOTTOM_HALF:
                // Integer division comes before doubling: the same numbers give 120+186*2 = 492,
                // which the clamp below moves up to 600-162 = 438.
                cutoutTop = visibleTop + (2 * visibleTop + (visibleHeight - cutoutHeight)) / 3 * 2;
                break;
            case BOTTOM:
                // Aligns the visible window with the frame bottom and puts the cutout flush
                // against it.
                visibleTop = (frameHeight - visibleHeight);
                cutoutTop = frameHeight - cutoutHeight;
                break;
        }

        cutoutTop += CutoutConfigExtensionKt.offset(cutoutConfig).y;
        if (cutoutTop + cutoutHeight > visibleTop + visibleHeight) cutoutTop = (visibleTop + visibleHeight) - cutoutHeight;
        if (cutoutTop < visibleTop) cutoutTop = visibleTop;

        int cropTop = cutoutTop + CutoutConfigExtensionKt.cropPadding(cutoutConfig).y + CutoutConfigExtensionKt.cropOffset(cutoutConfig).y;
        int cropHeight = cutoutHeight - 2 * CutoutConfigExtensionKt.cropPadding(cutoutConfig).y;

        // make crop bounds always even
        if (cropLeft % 2 != 0) { cropLeft += 1; }
        if (cropTop % 2 != 0) { cropTop += 1; }
        if (cropWidth % 2 != 0) { cropWidth += 1; }
        if (cropHeight % 2 != 0) { cropHeight += 1; }

        // validate crop bounds: cropped rect must not exceed the frame size
        if (cropWidth > frameWidth) { cropWidth = frameWidth; }
        if (cropLeft < 0) { cropLeft = 0; }
        if (cropLeft + cropWidth > frameWidth) { cropLeft = frameWidth - cropWidth; }
        if (cropHeight > frameHeight) { cropHeight = frameHeight; }
        if (cropTop < 0) { cropTop = 0; }
        if (cropTop + cropHeight > frameHeight) { cropTop = frameHeight - cropHeight; }

        rectOnImage = new Rect(
                cropLeft,
                cropTop,
                cropLeft + cropWidth,
                cropTop + cropHeight
        );

        // Frame pixels are multiplied by scale to reach surface pixels, then clamped to the scaled
        // frame.
        float left = cutoutLeft * scale;
        float top = cutoutTop * scale;
        float right = cutoutWidth * scale + left;
        float bottom = cutoutHeight * scale  + top;

        if (left < 0f) { left = 0f; }
        if (right > scaledSurfaceWidth) { right = scaledSurfaceWidth; }
        if (top < 0f) { top = 0f; }
        if (bottom > scaledSurfaceHeight) { bottom = scaledSurfaceHeight; }

        rectOnSurface = new RectF(left, top, right, bottom);

        rectOnVisibleView = new Rect();
        // Coordinates are taken relative to the visible window and rounded to the nearest even
        // pixel by halving, rounding and doubling.
        rectOnVisibleView.left = Math.round((left - visibleLeft * scale) / 2) * 2;
        rectOnVisibleView.top = Math.round((top - visibleTop * scale ) / 2) * 2;
        rectOnVisibleView.right = Math.round((right - visibleLeft * scale) / 2) * 2;
        rectOnVisibleView.bottom = Math.round((bottom- visibleTop * scale) / 2) * 2;

        // How far the scaled crop origin lies from the displayed cutout origin, which padding and
        // crop offset produce.
        cropOffsetOnViewX = Math.round((rectOnImage.left - visibleLeft) * scale) - rectOnVisibleView.left;
        cropOffsetOnViewY = Math.round((rectOnImage.top - visibleTop) * scale) - rectOnVisibleView.top;
    }

    public CutoutConfig getCutoutConfig() {
        return cutoutConfig;
    }

    public int getCutoutCropOffsetOnViewX() {
        return cropOffsetOnViewX;
    }

    public int getCutoutCropOffsetOnViewY() {
        return cropOffsetOnViewY;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Reruns with the last stored inputs; before any successful calculation they are all zero, so
     * the call returns at once.
     */
    protected void update() {
        calcCutOutAndImageCropBounds(frameWidth, frameHeight, viewWidth, viewHeight, scale);
    }

}
