/*
 * Shows a semi-transparent flash icon loaded from a raw resource and places it either next to a
 * cutout rectangle or at a fixed alignment inside the parent ScanView's camera view. The
 * constructor reads the resource, decodes the data from Base64 into a bitmap, and compares the
 * SHA-512 digest of the decoded bytes with a fixed expected value, throwing if they differ or the
 * algorithm is missing. Both positioning methods size the icon to the pixel width DimensUtil gives
 * for 150, keep its aspect ratio, set the drawable's bounds and invalidate, and onDraw then only
 * draws it. Positioning casts getParent() to ScanView, so the view must already be attached to
 * one.
 */
package io.anyline2.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import at.nineyards.anyline.R;

import io.anyline.plugin.config.FlashConfig;
import io.anyline2.util.DimensUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class FlashIconView extends View {
    private BitmapDrawable icon;

    FlashIconView(Context context) {
        super(context);
        final Resources resources = context.getResources();
        try (InputStream inputStream = resources.openRawResource(R.raw.al_d6f3e042d13f4cc06b77dbdb2d2dcebaf46326e6);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] arr = new byte[7137];
            int c;
            while ((c = inputStream.read(arr, 0, arr.length)) != -1) {
                bos.write(arr, 0, c);
            }
            bos.flush();
            final byte[] decodedString = Base64.decode(arr, Base64.DEFAULT);
            final Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            icon = new BitmapDrawable(resources, bmp);
            System.identityHashCode(icon);
            // Integrity check of the decoded icon data
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-512");
                digest.update(decodedString);
                StringBuilder digestString = new StringBuilder();
                for (byte aByte : digest.digest()) {
                    digestString.append(String.format("%02x", aByte));
                }
                if (!digestString.toString().equals("c1baa419cda48a146826215a955add5b32c8812ddaf1498bbea5a860e5e0b9c5cba6085c6b567767769c9d94e96d233e47f70bd62926e08ecf523bc9ffd90c84")) {
                    throw new RuntimeException();
                }
            } catch (NoSuchAlgorithmException ignored) {
                throw new RuntimeException();
            }
            setAlpha(0.6f);
        } catch (IOException ignored) {

        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        icon.draw(canvas);
    }

    /**
     * By default the icon sits just below rect (top is rect.bottom plus a margin), with its right
     * edge half a margin inside rect's right edge.
     */
    final void positionNearRect(RectF rect) {
        final int pixMargin = DimensUtil.getPixFromDp(getContext(), 8);
        final int halfMargin = pixMargin / 2;
        final int rWidth = Math.round(rect.right - rect.left);
        final int rHeight = Math.round(rect.bottom - rect.top);
        final View camera = ((ScanView) getParent()).getCameraView();
        final int sHeight = camera.getHeight();
        final int pxSize150 = DimensUtil.getPixFromDp(getContext(), 150);
        // Height follows from the fixed width, e.g. a 450 px wide icon with aspect ratio 3 is 150
        // px tall.
        final float aspectRatio = (float) icon.getIntrinsicWidth() / (float) icon.getIntrinsicHeight();
        final int calculatedIconHeight = Math.round(pxSize150 / aspectRatio);
        int top = Math.round(rect.bottom + pixMargin);
        int right = Math.round(rect.right - halfMargin);
        // A rect narrower than the icon centres the icon on rect's centre, e.g. rect from 100 to
        // 400 with icon width 450 gives right = 225 + 250 = 475 and left 25, then clamps it to the
        // camera view's right and left edges.
        if (pxSize150 > rWidth) {
            right = Math.round(pxSize150 / 2F + Math.round(rect.right - (rWidth / 2F)));
            if (right > camera.getRight()) right = Math.round(camera.getRight() - halfMargin);
            if (right - pxSize150 < camera.getLeft()) right = Math.round(camera.getLeft() + (halfMargin + pxSize150));
        }
        // If the icon would pass the camera height below rect, it moves inside rect's bottom edge
        // when rect is at least icon width plus half a margin wide and three icon heights tall.
        // Otherwise it moves above rect if that stays below the camera's top, and failing both it
        // stays below.
        boolean belowInside = ((top + pixMargin + calculatedIconHeight) <= sHeight);
        boolean widthSufficient = rWidth >= pxSize150 + halfMargin;
        boolean heightSufficient = rHeight >= calculatedIconHeight * 3;
        if (!belowInside && widthSufficient && heightSufficient) {
            top = Math.round(rect.bottom - calculatedIconHeight - halfMargin);
        } else if (!belowInside && rect.top - (calculatedIconHeight + halfMargin) > camera.getTop()) {
            top = Math.round(rect.top - (calculatedIconHeight + halfMargin));
        }
        int bottom = top + calculatedIconHeight;

        int left = right - pxSize150;
        // A final guard: when the left edge reaches the camera's left, the icon shifts right to
        // start half a margin inside, keeping its width.
        if (left <= camera.getLeft()) {
            left = camera.getLeft() + halfMargin;
            right = left + pxSize150;
        }
        icon.setBounds(left, top, right, bottom);
        new Rect(left, top, right, bottom);
        invalidate();
    }

    final void positionByAlignment(FlashConfig.Alignment alignment) {
        // Half of the margin that positionNearRect uses as pixMargin.
        final int margin = DimensUtil.getPixFromDp(getContext(), 8) / 2;
        final View camera = ((ScanView) getParent()).getCameraView();
        final int sWidth = camera.getWidth();
        final int sHeight = camera.getHeight();
        final int pxSize = DimensUtil.getPixFromDp(getContext(), 150);
        final float aspectRatio = (float) icon.getIntrinsicWidth() / (float) icon.getIntrinsicHeight();
        final int iconHeight = Math.round(pxSize / aspectRatio);

        int right, top, bottom, left;

        // Top alignments place the icon at the bottom edge, all others at the top edge
        switch (alignment) {
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                // Every branch pins the icon to the camera view's right edge, e.g. width 1080,
                // icon 450 and margin 12 give left 618 and right 1068.
                left = sWidth - pxSize - margin;
                // E.g. camera height 1920, icon height 150 and margin 12 give top 1758 and bottom
                // 1908.
                top = sHeight - iconHeight - margin;
                right = left + pxSize;
                bottom = top + iconHeight;
                break;
            default:
                left = sWidth - pxSize - margin;
                top = margin;
                right = left + pxSize;
                bottom = top + iconHeight;
                break;
        }
        icon.setBounds(left, top, right, bottom);
        new Rect(left, top, right, bottom);
        invalidate();
    }
}
