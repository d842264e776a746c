// Stand-in for ML Kit's Barcode (stubs/mlkit): one barcode found in a frame, with ML Kit's format
// constants and the members the library reads.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

/**
 * Holds only format, display value and box, unlike ML Kit's Barcode, which also gives the raw
 * value, corner points and parsed content.
 */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    private final String displayValue;
    private final Rect boundingBox;

    public Barcode(int format, String displayValue, Rect boundingBox) {
        this.format = format;
        this.displayValue = displayValue;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
