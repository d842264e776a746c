/*
 * Draws the animated ripple around a cutout. The base cutout is drawn first, then a stroked
 * rounded rectangle with the cutout's bounds and corner radius, which grows outward, fades and
 * thins according to the current FeedbackAnimator values.
 */
package io.anyline2.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import at.nineyards.anyline.R;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;

final class FeedbackRippleCutout extends AnylineCutoutBase {
    private final Paint ripplePaint;
    private FeedbackAnimator animations;
    private int rippleOffset, strokeWidth, baseAlpha;

    FeedbackRippleCutout(AnylineFeedbackView view, FeedbackAnimator animations, CutoutConfig config) {
        super(view, config);
        ripplePaint = new Paint();
        final Resources resources = view.getResources();
        this.animations = animations;
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setColor(CutoutConfigExtensionKt.getFeedbackStrokeColor(config));
        rippleOffset = resources.getDimensionPixelOffset(R.dimen.ripple_size_offset);
        strokeWidth = CutoutConfigExtensionKt.strokeWidth(config);
        // Read after the colour is set, so it holds the colour's own alpha; draw scales it rather
        // than replacing it, e.g. 255 times an animator alpha of 0.5 gives 127 after truncation.
        baseAlpha = ripplePaint.getAlpha();
    }

    @Override
    protected final void draw(Canvas canvas) {
        super.draw(canvas);
        if (animations != null) {
            ripplePaint.setAlpha((int) (baseAlpha * animations.getAlpha()));
            // Stroke width shrinks from full to half as the stroke animation moves its scale from
            // 1 to 0.5.
            ripplePaint.setStrokeWidth(strokeWidth * animations.getStrokeScale());
            // Each side moves out by this amount, e.g. an offset of 20 px at ripple scale 0.5
            // widens the rectangle by 10 px per side.
            final float scaledOffset = rippleOffset * animations.getRippleScale();
            canvas.drawRoundRect(new RectF(cutoutBounds.left - scaledOffset, cutoutBounds.top - scaledOffset,
                            cutoutBounds.right + scaledOffset, cutoutBounds.bottom + scaledOffset),
                    cutoutCornerRadius,
                    cutoutCornerRadius,
                    ripplePaint);
        }
    }
}
