/*
 * Translates between the detector's integer format constants and BarcodeFormat through two arrays
 * read in parallel, so index i of one pairs with index i of the other. Each direction is a Mapper
 * lambda built on its first request and reused afterwards, and each lookup scans from index 0 and
 * returns on the first match.
 */
package io.anyline2.camera;

import com.google.mlkit.vision.barcode.common.Barcode;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline2.Mapper;

/**
 * Maps the native detector's barcode format constants to {@link BarcodeFormat} and back. Every
 * value gets an answer: a format constant without a counterpart maps to ALL_FORMATS, and back to
 * the detector's unknown format.
 */
public class NativeBarcodeFormatToAnylineBarcodeFormatMapper {
    /**
     * Each entry must sit at the same index as its counterpart in FORMATS, and both arrays must
     * keep the same length.
     */
    private static final int[] NATIVE_FORMATS = {Barcode.FORMAT_UNKNOWN, Barcode.FORMAT_ALL_FORMATS,
            Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR,
            Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF,
            Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417,
            Barcode.FORMAT_AZTEC};
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.UNKNOWN, BarcodeFormat.ALL_FORMATS,
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF417,
            BarcodeFormat.AZTEC};
    private static Mapper<Integer, BarcodeFormat> instance;
    private static Mapper<BarcodeFormat, Integer> revInstance;

    public static Mapper<Integer, BarcodeFormat> getInstance() {
        if (instance == null) {
            // A null input matches nothing and falls through to ALL_FORMATS; FORMAT_QR_CODE, for
            // example, is found at index 10 and yields QR_CODE.
            instance = nativeFormat -> {
                for (int i = 0; i < NATIVE_FORMATS.length; i++) {
                    if (nativeFormat != null && NATIVE_FORMATS[i] == nativeFormat) return FORMATS[i];
                }
                return BarcodeFormat.ALL_FORMATS;
            };
        }
        return instance;
    }

    public static Mapper<BarcodeFormat, Integer> getRevInstance() {
        if (revInstance == null) {
            // Enum constants compare by identity; a null format matches no entry and yields
            // FORMAT_UNKNOWN.
            revInstance = format -> {
                for (int i = 0; i < FORMATS.length; i++) {
                    if (FORMATS[i] == format) return NATIVE_FORMATS[i];
                }
                return Barcode.FORMAT_UNKNOWN;
            };
        }
        return revInstance;
    }
}
