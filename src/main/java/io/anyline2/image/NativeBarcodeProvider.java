package io.anyline2.image;

import android.util.Pair;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.Event;
import io.anyline2.model.AnylineYuvImage;

import java.util.List;

/**
 * Provides images and the native barcode result of the image
 * the barcode has been scanned from to its registered listeners.
 */
public interface NativeBarcodeProvider {
    /**
     * The barcode formats limit which native barcode results are delivered to this listener.
     */
    void addNativeBarcodeReceivedEventListener(Event<Pair<AnylineYuvImage, BarcodeResult>> listener, List<BarcodeFormat> barcodeFormats);

    void removeNativeBarcodeReceivedEventListener(Event<Pair<AnylineYuvImage, BarcodeResult>> listener);

    class Factory {
        private static NativeBarcodeProvider nativeBarcodeProvider;

        /**
         * There is no default, so this returns null until setInstance has registered a provider.
         */
        public static NativeBarcodeProvider getInstance() {
            return nativeBarcodeProvider;
        }

        public static void setInstance(NativeBarcodeProvider instance) {
            nativeBarcodeProvider = instance;
        }
    }
}
