package io.anyline2.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Pair;
import android.view.SurfaceView;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.Barcode;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.Event;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.model.AnylineYuvImage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * NV21 preview frames of pictures holding codes, injected into a CameraView with a native barcode
 * listener, reach the listener as barcode results.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeBarcodeDetectionTest {
    /**
     * Frames are 640x480, and each code is drawn with its top-left corner at (40, 30).
     */
    private static final int WIDTH = 640, HEIGHT = 480, X = 40, Y = 30;

    /** A grey NV21 frame with the code's modules drawn at (X, Y), or no code for null. */
    private static byte[] frame(BitMatrix code) {
        // NV21 is a full-size luma plane followed by interleaved chroma at a quarter of the
        // samples: 1.5 bytes per pixel.
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(nv21, (byte) 200);
        for (int y = 0; code != null && y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Dark modules are 20 and light ones 230, in the luma plane only. A code must fit
                // within 600x450 to keep to its rows and plane.
                nv21[(Y + y) * WIDTH + X + x] = (byte) (code.get(x, y) ? 20 : 230);
            }
        }
        // Chroma at 128 is neutral, so the frame carries no colour.
        Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
        return nv21;
    }

    /**
     * Offers the frame for a while (the detector skips frames while busy), then QR frames until a
     * result comes: the first result is the frame's own, if it gave one.
     */
    private static Barcode firstResult(Camera camera, BlockingQueue<BarcodeResult> results, byte[] frame, byte[] qrFrame)
            throws InterruptedException {
        Thread.sleep(300); // results of frames queued earlier are done by now
        results.clear();
        BarcodeResult result;
        // Polls 50 ms at a time and gives up after 100 tries.
        for (int tries = 0; (result = results.poll(50, TimeUnit.MILLISECONDS)) == null; tries++) {
            assertTrue("no result", tries < 100);
            // The frame under test goes in for the first five tries. QR frames then force a
            // result, so a frame without a code still ends the wait.
            shadowOf(camera).invokePreviewCallback(tries < 5 ? frame : qrFrame);
        }
        assertEquals(1, result.getBarcodes().size());
        // Four corners, each as x and y.
        assertEquals(8, result.getBarcodes().get(0).getCoordinates().size());
        return result.getBarcodes().get(0);
    }

    /**
     * Each corner, turned back from the frame's target orientation, lies on the code drawn at
     * (X, Y), 150 pixels wide.
     */
    private static void assertCornersOnTheCode(Barcode found, int orientation) {
        List<Integer> corners = found.getCoordinates();
        for (int i = 0; i < 8; i += 2) {
            int u = corners.get(i), v = corners.get(i + 1);
            // Example at 90 degrees: corner (u, v) maps back to (v, 480 - u) in the unturned
            // frame.
            int x = orientation == 0 ? u : orientation == 90 ? v : orientation == 180 ? WIDTH - u : WIDTH - v;
            int y = orientation == 0 ? v : orientation == 90 ? HEIGHT - u : orientation == 180 ? HEIGHT - v : u;
            // The 150 is the size of the drawn QR code; only QR corners are checked this way.
            assertTrue(corners + " at " + orientation, x >= X && x <= X + 150 && y >= Y && y <= Y + 150);
        }
    }

    private static CameraView openCameraView(int orientation) throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = orientation;
        // Camera 0 gets the given mount angle before the view opens it.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context provider is set to this activity before the view is built.
        ContextProvider.setInstance(activity);
        CameraView cameraView = new CameraView(activity, null, 0);
        activity.setContentView(cameraView);
        cameraView.openCameraInBackground();
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView preview = (SurfaceView) cameraView.getChildAt(0);
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(ImageFormat.NV21, WIDTH, HEIGHT);
        return cameraView;
    }

    @Test
    public void framesGiveTheCodesTheyHoldInTheFormatsAskedFor() throws Exception {
        // The QR code is 150x150 pixels, the size that assertCornersOnTheCode allows for.
        byte[] qr = frame(new QRCodeWriter().encode("security-7", com.google.zxing.BarcodeFormat.QR_CODE, 150, 150));
        byte[] ean = frame(new EAN13Writer().encode("5901234123457", com.google.zxing.BarcodeFormat.EAN_13, 240, 90));
        CameraView cameraView = openCameraView(0);
        Camera camera = cameraView.cameraController.camera;
        assertNotNull(camera);

        BlockingQueue<BarcodeResult> results = new LinkedBlockingQueue<>();
        Event<Pair<AnylineYuvImage, BarcodeResult>> listener = pair -> results.add(pair.second);
        cameraView.addNativeBarcodeReceivedEventListener(listener, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13));

        // QR frames serve both as the frame under test and as filler, so the first result is the
        // QR code.
        Barcode found = firstResult(camera, results, qr, qr);
        assertEquals("security-7", found.getValue());
        assertEquals("QR_CODE", found.getFormat());
        assertCornersOnTheCode(found, 0);
        // EAN frames come first, QR filler after. The EAN value shows that the EAN frame's own
        // result came first.
        found = firstResult(camera, results, ean, qr);
        assertEquals("5901234123457", found.getValue());
        assertEquals("EAN_13", found.getFormat());
        // a frame without a code reaches no listener: the next result is the QR frame's
        assertEquals("security-7", firstResult(camera, results, frame(null), qr).getValue());

        // Registered again with only QR, the EAN frame gives nothing, so the next result is the QR
        // filler's.
        cameraView.removeNativeBarcodeReceivedEventListener(listener);
        cameraView.addNativeBarcodeReceivedEventListener(listener, Arrays.asList(BarcodeFormat.QR_CODE));
        assertEquals("security-7", firstResult(camera, results, ean, qr).getValue());

        // cameras mounted at the other angles turn the frames, and the corners with them
        for (int orientation : new int[]{90, 180, 270}) {
            CameraView turned = openCameraView(orientation);
            turned.addNativeBarcodeReceivedEventListener(listener, Arrays.asList(BarcodeFormat.QR_CODE));
            // Each turned view delivers its results to the same queue as before.
            assertCornersOnTheCode(firstResult(turned.cameraController.camera, results, qr, qr), orientation);
        }
    }
}
