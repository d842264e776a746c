package io.anyline2.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import io.anyline.plugin.config.BarcodeFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Camera frames through the detector's native scanning steps (MlKitBarcodeDetector waits for the
 * camera's frame class): formats mapped to the scanner options, NV21 frame in, barcodes out.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeBarcodeDetectionTest {
    private static final int WIDTH = 320, HEIGHT = 240, X = 40, Y = 30;

    /** A grey NV21 frame with the code's modules drawn at (X, Y), or no code for null. */
    private static byte[] frame(BitMatrix code) {
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(nv21, (byte) 200);
        for (int y = 0; code != null && y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                nv21[(Y + y) * WIDTH + X + x] = (byte) (code.get(x, y) ? 20 : 230);
            }
        }
        Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
        return nv21;
    }

    /** As MlKitBarcodeDetector: the formats mapped back to the scanner's, then one frame scanned. */
    private static List<Barcode> scan(byte[] nv21, BarcodeFormat... formats) {
        int[] mlKitFormats = new int[formats.length];
        for (int i = 0; i < formats.length; i++) {
            mlKitFormats[i] = NativeBarcodeFormatToAnylineBarcodeFormatMapper.getRevInstance().map(formats[i]);
        }
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(mlKitFormats[0], mlKitFormats).build();
        List<Barcode> found = new ArrayList<>();
        BarcodeScanning.getClient(options)
                .process(InputImage.fromByteArray(nv21, WIDTH, HEIGHT, 0, ImageFormat.NV21))
                .addOnSuccessListener(found::addAll);
        return found;
    }

    private static void assertFound(List<Barcode> found, String value, BarcodeFormat format, BitMatrix code) {
        assertEquals(1, found.size());
        Barcode barcode = found.get(0);
        assertEquals(value, barcode.getDisplayValue());
        assertEquals(format, NativeBarcodeFormatToAnylineBarcodeFormatMapper.getInstance().map(barcode.getFormat()));
        Rect box = barcode.getBoundingBox();
        assertTrue(box.toString(), box.left >= X && box.top >= Y && box.left < box.right
                && box.right <= X + code.getWidth() && box.bottom <= Y + code.getHeight());
    }

    @Test
    public void framesGiveTheCodesTheyHoldInTheFormatsAskedFor() throws Exception {
        BitMatrix qr = new QRCodeWriter().encode("security-7", com.google.zxing.BarcodeFormat.QR_CODE, 150, 150);
        BitMatrix ean = new EAN13Writer().encode("5901234123457", com.google.zxing.BarcodeFormat.EAN_13, 240, 90);

        assertFound(scan(frame(qr), BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13), "security-7", BarcodeFormat.QR_CODE, qr);
        assertFound(scan(frame(ean), BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13), "5901234123457", BarcodeFormat.EAN_13, ean);
        assertEquals(0, scan(frame(null), BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13).size());
        assertEquals(0, scan(frame(ean), BarcodeFormat.QR_CODE).size());
    }
}
