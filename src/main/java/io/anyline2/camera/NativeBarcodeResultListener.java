package io.anyline2.camera;

import com.google.mlkit.vision.barcode.common.Barcode;

import io.anyline2.model.AnylineYuvImage;

import java.util.List;

/**
 * Receives the outcome of a native barcode detection on one camera frame.
 */
interface NativeBarcodeResultListener {
    /**
     * Pairs the barcodes with the frame they were detected in.
     */
    void onSuccess(AnylineYuvImage image, List<Barcode> barcodes);

    void onFailure(String error);
}
