/*
 * Checks under Robolectric that BarcodeOverlays keeps one overlay view per distinct barcode inside
 * an AnylineOverlayView, placed over the barcode's corners. It also checks that views are removed
 * when barcodes disappear or overlays stop. Results come from the result helper, built from the
 * barcode JSON constants A and B on one bitmap-backed AnylineImage. A second test checks that
 * after one VisibleBarcode is collected, the result's core image still has a nonzero native
 * pointer and another VisibleBarcode can still produce its crop.
 */
package io.anyline2.viewplugin.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import io.anyline2.AnylineSdk;
import io.anyline2.ScanResult;
import io.anyline2.image.AnylineImage;
import io.anyline2.view.AnylineOverlayView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeOverlaysTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // corners as x,y pairs in the order tl, tr, br, bl
    private static final String A = "{'value': 'A', 'format': 'QR_CODE', 'coordinates': [128, 128, 384, 128, 384, 256, 128, 256]}";
    /**
     * B spans x 640 to 896 and y 256 to 384, so its box is 256 wide and 128 high at (640, 256);
     * likewise A's box is 256 by 128 at (128, 128).
     */
    private static final String B = "{'value': 'B', 'format': 'QR_CODE', 'coordinates': [640, 256, 896, 256, 896, 384, 640, 384]}";

    private static ScanResult result(AnylineImage image, String barcodes) {
        // The JSON is written with single quotes for readability and turned into valid JSON by
        // replacing every single quote with a double quote, so values must not contain
        // apostrophes.
        return new ScanResult(image, ("{'pluginID': 'barcode', 'barcodeResult': {'barcodes': [" + barcodes + "]}}").replace('\'', '"'));
    }

    /**
     * Reads placement from FrameLayout margins and size, so each overlay view must carry
     * FrameLayout.LayoutParams or the cast fails.
     */
    private static void assertPlaced(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(left, params.leftMargin);
        assertEquals(top, params.topMargin);
        assertEquals(width, params.width);
        assertEquals(height, params.height);
    }

    @Test
    public void oneViewPerVisibleBarcode() throws Exception {
        AnylineSdk.isInitialized(); // loads the engine for the image
        AnylineImage image = new AnylineImage(Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888));
        AnylineOverlayView layout = new AnylineOverlayView(context);
        // View, frame and bitmap are all 1024 by 512, and the expected placements below equal the
        // raw barcode coordinates with no scaling.
        layout.layout(0, 0, 1024, 512);
        layout.setFrameWidth(1024);
        layout.setFrameHeight(512);
        // The listener gives each barcode a single plain View, so the child count equals the
        // number of barcodes being shown.
        BarcodeOverlays overlays = new BarcodeOverlays(new BarcodeOverlays.DrawMode.DrawView(context, layout,
                new BarcodeOverlayListener() {
                    @Override
                    public List<OverlayViewHolder> onCreate(BarcodeOverlayView overlayView) {
                        return Collections.singletonList(new OverlayViewHolder(new View(context), null));
                    }
                }));
        overlays.start();

        overlays.postResult(result(image, A + "," + B));
        assertEquals(2, layout.getChildCount());
        // by default a view covers its barcode
        assertPlaced(layout.getChildAt(0), 128, 128, 256, 128);
        assertPlaced(layout.getChildAt(1), 640, 256, 256, 128);

        // Posting a result without B must drop B's view and leave A's view where it was.
        overlays.postResult(result(image, A));
        assertEquals(1, layout.getChildCount());
        assertPlaced(layout.getChildAt(0), 128, 128, 256, 128);

        overlays.postResult(result(image, A + "," + B + "," + B)); // one view for a code seen twice
        assertEquals(2, layout.getChildCount());

        overlays.stop();
        // Removal after stop is checked only once the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void theSharedImageOutlivesACollectedBarcode() throws Exception {
        AnylineSdk.isInitialized();
        ScanResult scanResult = result(new AnylineImage(Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888)), A + "," + B);
        // Two separate lists are built from the same result. Dropping the only reference to the
        // first list's barcode lets it be collected while the second list's barcode still uses the
        // shared image.
        WeakReference<VisibleBarcode> collected = new WeakReference<>(
                VisibleBarcode.Companion.fromBarcodeResult(scanResult, scanResult.getPluginResult().getBarcodeResult()).get(0));
        VisibleBarcode kept = VisibleBarcode.Companion.fromBarcodeResult(scanResult, scanResult.getPluginResult().getBarcodeResult()).get(1);
        for (int i = 0; i < 100 && collected.get() != null; i++) { // until the first barcode is collected
            System.gc();
        }
        // Finalization runs after the collection so that any cleanup tied to the collected barcode
        // has finished before the pointer is read.
        System.runFinalization();

        // Reads the native pointer through the private static getCPtr by reflection; a nonzero
        // value means the core image still has native memory behind it.
        Method pointer = io.anyline2.core.AnylineImage.class.getDeclaredMethod("getCPtr", io.anyline2.core.AnylineImage.class);
        pointer.setAccessible(true);
        assertNotEquals(0L, pointer.invoke(null, scanResult.getImage().getCoreImage()));
        // The kept barcode is B, whose crop is 896 - 640 = 256 pixels wide.
        assertEquals(256, kept.getBarcodeImage().getWidth());
    }
}
