/*
 * Turns ML Kit barcode detections for one camera frame into a single BarcodeResult and hands it,
 * paired with the frame, to every event in the camera view's barcodeEvents list. Each bounding box
 * is re-expressed for the frame's target orientation and flattened into four corner pairs. Each
 * entry also stores the barcode's display value and a format name mapped through the camera view's
 * format mapper.
 */
package io.anyline2.camera;

import android.util.Pair;

import com.google.mlkit.vision.barcode.common.Barcode;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.Event;
import io.anyline2.model.AnylineYuvImage;

import java.util.ArrayList;
import java.util.List;

final class BarcodeResultForwarder implements NativeBarcodeResultListener {
    final CameraView cameraView;

    BarcodeResultForwarder(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void onSuccess(AnylineYuvImage image, List<Barcode> barcodes) {
        // Returns without firing any event when there is nothing to report, so listeners never
        // receive an empty result.
        if (barcodes == null || barcodes.size() <= 0 || image == null) return;

        BarcodeResult result = new BarcodeResult();
        for (Barcode barcode : barcodes) {
            int left = barcode.getBoundingBox().left;
            // The default mapping covers orientations other than 0, 180 and 270: x stays and y is
            // flipped against the original height. With height 480, a box of left 10, top 20,
            // right 50, bottom 40 becomes left 10, top 460, right 50, bottom 440.
            int top = image.getOriginalHeight() - barcode.getBoundingBox().top;
            int right = barcode.getBoundingBox().right;
            int bottom = image.getOriginalHeight() - barcode.getBoundingBox().bottom;
            // map the box from the camera image into the target orientation
            switch (image.getTargetOrientation()) {
                // Orientation 0 swaps the two axes without flipping either of them.
                case 0: left = barcode.getBoundingBox().top;
                    top = barcode.getBoundingBox().left;
                    right = barcode.getBoundingBox().bottom;
                    bottom = barcode.getBoundingBox().right;
                    break;
                // Example with original width 640 and height 480: a box of left 10, top 20, right
                // 50, bottom 40 gives left 460, top 630, right 440, bottom 590.
                case 180: left = image.getOriginalHeight() - barcode.getBoundingBox().top;
                    top = image.getOriginalWidth() - barcode.getBoundingBox().left;
                    right = image.getOriginalHeight() - barcode.getBoundingBox().bottom;
                    bottom = image.getOriginalWidth() - barcode.getBoundingBox().right;
                    break;
                case 270: left = image.getOriginalWidth() - barcode.getBoundingBox().left;
                    top = barcode.getBoundingBox().top;
                    right = image.getOriginalWidth() - barcode.getBoundingBox().right;
                    bottom = barcode.getBoundingBox().bottom;
                    break;
            }

            // The eight integers are the corners (top,left), (top,right), (bottom,right),
            // (bottom,left), with the vertical value first in each pair.
            ArrayList<Integer> coordinates = new ArrayList<Integer>();
            coordinates.add(top);
            coordinates.add(left);
            coordinates.add(top);
            coordinates.add(right);
            coordinates.add(bottom);
            coordinates.add(right);
            coordinates.add(bottom);
            coordinates.add(left);

            io.anyline.plugin.result.Barcode barcodeOut = new io.anyline.plugin.result.Barcode();
            barcodeOut.setValue(barcode.getDisplayValue());
            barcodeOut.setFormat(this.cameraView.barcodeFormatMapper
                    .map(barcode.getFormat()).toString());
            barcodeOut.setCoordinates(coordinates);
            result.getBarcodes().add(barcodeOut);
        }
        // Iterating under the list's own lock blocks concurrent changes from code that also
        // synchronizes on it; every event gets the same result object in its own Pair.
        synchronized (this.cameraView.barcodeEvents) {
            for (Event event : this.cameraView.barcodeEvents) {
                event.eventReceived(new Pair<>(image, result));
            }
        }
    }

    @Override
    public final void onFailure(String error) {
    }

}
