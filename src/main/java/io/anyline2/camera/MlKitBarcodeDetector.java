/*
 * Runs ML Kit barcode scanning on camera frames on a private single-thread executor and reports
 * each outcome to a NativeBarcodeResultListener. detect stores the newest frame and queues this
 * object as a task. run converts that frame into an ML Kit InputImage and attaches success,
 * failure and completion callbacks to the asynchronous scan. The running flag marks a scan in
 * progress, and stop closes the scanner and blocks further frames.
 */
package io.anyline2.camera;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.model.AnylineYuvImage;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class MlKitBarcodeDetector extends AbstractMlKitDetector {
    /**
     * Is a detection for the given {@link #currentImage} currently happening?
     */
    public volatile boolean running = false;
    /**
     * detect writes this field under lock; run reads it on the executor thread when the task
     * starts, not when it was queued.
     */
    protected AnylineYuvImage currentImage = null;
    private final Object lock = new Object();
    private BarcodeScanner scanner;
    private BarcodeScannerOptions scannerOptions;
    private boolean active;
    private final NativeBarcodeResultListener listener;
    /**
     * With one worker thread, queued detections execute one after another in submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    MlKitBarcodeDetector(NativeBarcodeResultListener listener, List<BarcodeFormat> formats) {
        super(ContextProvider.getInstance());
        // An empty or null format list falls back to all formats instead of a user list.
        if(formats != null && formats.size() != 0) {
            int[] mlKitformats = new int[formats.size()];
            int i = 0;
            Iterator<BarcodeFormat> iterator = formats.iterator();

            while(iterator.hasNext()) {
                BarcodeFormat format = iterator.next();
                mlKitformats[i++] = NativeBarcodeFormatToAnylineBarcodeFormatMapper.getRevInstance().map(format);
            }
            // setBarcodeFormats takes a required first format plus varargs, so the first mapped
            // value and the full array are both passed.
            scannerOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(mlKitformats[0], mlKitformats).build();
        }else{
            scannerOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build();
        }
        this.scanner = BarcodeScanning.getClient(scannerOptions);
        this.active = true;
        this.listener = listener;
    }

    public final synchronized void detect(@NonNull AnylineYuvImage image) {
        if (!active) return;
        // Frames with zero width or height are dropped before any work is queued.
        if (image.getOriginalWidth() > 0 && image.getOriginalHeight() > 0) {
            synchronized (lock) {
                this.currentImage = image;
                executor.execute(this);
            }
        }
    }

    final void stop() {
        synchronized (lock) {
            active = false;
            this.scanner.close();
            // Clearing active makes later detect calls, and runs that have not started yet, skip
            // scanning; notifyAll wakes any thread waiting on lock.
            lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        try {
            // The flag is cleared by the scan's completion listener or by the catch below.
            running = true;
            if (listener != null && active) {
                final AnylineYuvImage frame = currentImage;
                // Rotation is passed as 0, so the returned bounding boxes are in the pixel space
                // of the unrotated frame.
                InputImage image = InputImage.fromByteArray(frame.getData(), frame.getOriginalWidth(), frame.getOriginalHeight(), 0, frame.getFormat());
                scanner.process(image).addOnSuccessListener((barcodes) -> {
                    if(barcodes.size() > 0){
                        // The callback reports the same frame that was scanned.
                        listener.onSuccess(frame, barcodes);
                    }else {
                        listener.onFailure("No barcode detected");
                    }
                }).addOnFailureListener((e) -> {
                    listener.onFailure(e.toString());
                }).addOnCompleteListener(task -> running = false);
            }
        } catch (Exception exception) {
            // Exceptions while building the image or starting the scan are logged and clear
            // running; the listener gets no callback for them.
            Log.e("NativeBarcodeDetection", "Barcode detection exception: " + exception.getMessage() + "\nTerminating barcode detection.", exception);
            running = false;
        }
    }



}
