// Stand-in for ML Kit's BarcodeScannerOptions (stubs/mlkit): the formats a scanner looks for, as
// a mask of Barcode.FORMAT_* bits; FORMAT_ALL_FORMATS (0) means every format.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private final int barcodeFormats;

    private BarcodeScannerOptions(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    int getBarcodeFormats() {
        return barcodeFormats;
    }

    public static class Builder {
        private int barcodeFormats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            barcodeFormats = format;
            for (int more : moreFormats) {
                barcodeFormats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(barcodeFormats);
        }
    }
}
