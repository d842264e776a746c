/*
 * Builds the dimmed mask that an AnylineFeedbackView draws for one view plugin. The constructor
 * has a CutoutRect map the cutout config onto the feedback view's image size, view size and image
 * scale, then sets up paints from the config. draw darkens the whole canvas and cuts a transparent
 * rounded hole at cutoutBounds, outlined in white.
 */
package io.anyline2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import at.nineyards.anyline.R;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;

/**
 * Specialized class that is used to draw a mask for a viewPlugin
 */
public class AnylineCutoutBase {

    private final Paint strokePaint;
    protected final Paint pathPaint;
    private final Paint outerPaint;
    private final Paint clearPaint;
    RectF cutoutBounds;
    protected float cutoutCornerRadius;

    public AnylineCutoutBase(AnylineFeedbackView anylineFeedbackView, CutoutConfig cutoutConfig) {
        strokePaint = new Paint();
        pathPaint = new Paint();
        outerPaint = new Paint();
        clearPaint = new Paint();

        Context context = anylineFeedbackView.getContext();
        CutoutRect cutoutRect = new CutoutRect(context, cutoutConfig);
        // Reads the feedback view's package-private image fields together with its current width
        // and height, so the result depends on the view's size at construction time.
        cutoutRect.calcCutOutAndImageCropBounds(
                anylineFeedbackView.imageWidth,
                anylineFeedbackView.imageHeight,
                anylineFeedbackView.getWidth(),
                anylineFeedbackView.getHeight(),
                anylineFeedbackView.imageScale
        );
        Rect visibleViewCutout = cutoutRect.rectOnVisibleView;

        // With no visible rectangle, construction stops here: cutoutBounds stays null, so
        // getCutoutRect returns null, and the paints keep their defaults.
        if (visibleViewCutout == null) {
            return;
        }

        cutoutBounds = new RectF(visibleViewCutout.left, visibleViewCutout.top, visibleViewCutout.right, visibleViewCutout.bottom);

        int strokeWidth = CutoutConfigExtensionKt.strokeWidth(cutoutConfig);
        strokePaint.setColor(context.getResources().getColor(R.color.white));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth((float) strokeWidth);

        pathPaint.setColor(CutoutConfigExtensionKt.getFeedbackStrokeColor(cutoutConfig));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth((float) strokeWidth);
        // pathPaint is protected, so subclasses can use this feedback-colored outline.
        pathPaint.setPathEffect(new CornerPathEffect(cutoutCornerRadius));

        // The config extension supplies the hex color without a leading hash, which parseColor
        // requires.
        outerPaint.setColor(Color.parseColor("#" + CutoutConfigExtensionKt.outerColorWithAlpha(cutoutConfig)));

        clearPaint.setStrokeWidth((float) strokeWidth);
        // CLEAR mode sets destination pixels to transparent, which punches the hole out of the
        // outer fill.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    protected void draw(Canvas canvas) {
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), outerPaint);
        clearPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(cutoutBounds, cutoutCornerRadius, cutoutCornerRadius, clearPaint);
        // The stroke straddles the cutout edge, so this second clear also removes the outer color
        // under the outer half of the outline before the white stroke is drawn.
        clearPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(cutoutBounds, cutoutCornerRadius, cutoutCornerRadius, clearPaint);
        canvas.drawRoundRect(cutoutBounds, cutoutCornerRadius, cutoutCornerRadius, strokePaint);
    }

    public RectF getCutoutRect() {
        return cutoutBounds;
    }
}
