package io.anyline2.camera;

import android.graphics.Bitmap;
import android.graphics.PointF;

import io.anyline.plugin.result.CropRect;
import io.anyline2.image.AnylineImage;

/**
 * Finds the face in an image with the platform's face detector and hands back the image cropped
 * to it. Calls its handler exactly once per call, and never throws.
 */
public class FaceDetector {

    public interface FaceDetectionResultHandler {
        void onSuccess(AnylineImage faceImage);

        void onFailure(String failure);
    }

    private final FaceDetectionResultHandler resultHandler;

    public FaceDetector(FaceDetectionResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startFaceDetection(AnylineImage image) {
        AnylineImage faceImage;
        try {
            // The platform detector takes RGB_565 bitmaps of even width only.
            Bitmap bitmap = image.getBitmap();
            // Clearing the lowest bit cuts a 641 px wide image to 640, dropping the rightmost
            // column.
            int width = bitmap.getWidth() & ~1;
            Bitmap rgb565 = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight()).copy(Bitmap.Config.RGB_565, false);
            // Room for one face only; with several in view, the platform detector picks which one.
            android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[1];
            if (new android.media.FaceDetector(width, rgb565.getHeight(), 1).findFaces(rgb565, faces) == 0) {
                resultHandler.onFailure("No face found");
                return;
            }
            // A face spans about two eye distances to each side of its mid point, and three down.
            PointF mid = new PointF();
            faces[0].getMidPoint(mid);
            float eyesDistance = faces[0].eyesDistance();
            // Example: mid point (300, 200) and an eye distance of 50 give left 200, top 100,
            // width 200, height 250, cut at the image edges.
            int left = Math.max(0, Math.round(mid.x - 2 * eyesDistance));
            int top = Math.max(0, Math.round(mid.y - 2 * eyesDistance));
            CropRect cropRect = new CropRect();
            cropRect.setX(left);
            cropRect.setY(top);
            cropRect.setWidth(Math.min(width - left, Math.round(4 * eyesDistance)));
            cropRect.setHeight(Math.min(rgb565.getHeight() - top, Math.round(5 * eyesDistance)));
            faceImage = image.crop(cropRect);
        } catch (Exception e) {
            resultHandler.onFailure(e.getMessage() == null ? e.toString() : e.getMessage());
            return;
        }
        // Outside the try, so an exception thrown by onSuccess is not turned into onFailure.
        resultHandler.onSuccess(faceImage);
    }
}
