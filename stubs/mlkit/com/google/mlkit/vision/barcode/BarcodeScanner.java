// Stand-in for ML Kit's BarcodeScanner (stubs/mlkit). ML Kit's own detector is an Android native
// library that cannot load here, so this one hands the frame's luminance plane to ZXing and gives
// back every barcode it finds in the formats the options ask for. The task it returns is already
// complete, so its listeners run on the thread that adds them.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the options mask to ZXing formats by index in the two parallel arrays, decodes every
 * barcode found and maps each back by that index; a closed scanner or a runtime error gives a
 * failed task, not a throw.
 */
public class BarcodeScanner {
    private static final int[] FORMATS = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8,
            Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E,
            Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};
    private static final com.google.zxing.BarcodeFormat[] ZXING_FORMATS = {com.google.zxing.BarcodeFormat.CODE_128,
            com.google.zxing.BarcodeFormat.CODE_39, com.google.zxing.BarcodeFormat.CODE_93,
            com.google.zxing.BarcodeFormat.CODABAR, com.google.zxing.BarcodeFormat.DATA_MATRIX,
            com.google.zxing.BarcodeFormat.EAN_13, com.google.zxing.BarcodeFormat.EAN_8,
            com.google.zxing.BarcodeFormat.ITF, com.google.zxing.BarcodeFormat.QR_CODE,
            com.google.zxing.BarcodeFormat.UPC_A, com.google.zxing.BarcodeFormat.UPC_E,
            com.google.zxing.BarcodeFormat.PDF_417, com.google.zxing.BarcodeFormat.AZTEC};

    private final int barcodeFormats;
    private volatile boolean closed;

    BarcodeScanner(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    private boolean wanted(int format) {
        return barcodeFormats == Barcode.FORMAT_ALL_FORMATS || (barcodeFormats & format) != 0;
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("The scanner is closed"));
        try {
            List<com.google.zxing.BarcodeFormat> possible = new ArrayList<>();
            for (int i = 0; i < FORMATS.length; i++) {
                if (wanted(FORMATS[i])) possible.add(ZXING_FORMATS[i]);
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
            // every row of the frame is searched, wherever the code lies
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(image.getByteBuffer().array(),
                    image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            List<Barcode> barcodes = new ArrayList<>();
            if (possible.isEmpty()) return Tasks.forResult(barcodes);
            Result[] results;
            try {
                results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(new BinaryBitmap(new HybridBinarizer(luminance)), hints);
            } catch (NotFoundException none) {
                results = new Result[0];
            }
            for (Result result : results) {
                int i = Arrays.asList(ZXING_FORMATS).indexOf(result.getBarcodeFormat());
                if (i < 0 || !wanted(FORMATS[i]) || result.getResultPoints() == null) continue;
                Rect box = null;
                // The box spans only ZXing's result points, such as a QR code's finder-pattern
                // centres, so it can be smaller than ML Kit's box around the whole code.
                for (ResultPoint point : result.getResultPoints()) {
                    int x = Math.round(point.getX());
                    int y = Math.round(point.getY());
                    if (box == null) box = new Rect(x, y, x, y);
                    else box.union(x, y);
                }
                barcodes.add(new Barcode(FORMATS[i], result.getText(), box));
            }
            return Tasks.forResult(barcodes);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public void close() {
        closed = true;
    }
}
