// Stand-in for ML Kit's BarcodeScanning entry point (stubs/mlkit).
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.getBarcodeFormats());
    }
}
