/*
 * Robolectric tests of CameraView's life cycle with a shadow back camera mounted at 90 degrees.
 * The first test opens the camera off the main thread, attaches the preview to the view's surface,
 * lays the preview out under two crop gravities, sends preview frames to listeners, and checks
 * that the camera is released once the view leaves its parent. The tests read package fields such
 * as cameraController.camera and layoutTop, so this class must stay in the camera package. The
 * second test shows that nothing opens without the camera permission.
 */
package io.anyline2.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import io.anyline2.AnylineSdk;
import io.anyline2.image.AnylineImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraViewTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void addBackCamera() {
        // Registered as camera id 0 before each test; the 90 degree mounting turns the landscape
        // sensor frames upright.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void opensOffTheMainThreadPreviewsAndDeliversFrames() throws Exception {
        // The permission and a live activity window both exist before opening, and the view is
        // attached so its surface can be created.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraView cameraView = new CameraView(activity, null, 0);
        activity.setContentView(cameraView);

        // Opening runs on a worker thread and its result is awaited; idling the main looper lets
        // anything posted there run before the size checks.
        assertTrue(Executors.newSingleThreadExecutor().submit(cameraView::openCameraInBackground).get());
        shadowOf(Looper.getMainLooper()).idle();
        // the 640x480 sensor frames stand upright in the portrait display
        assertEquals(480, cameraView.getFrameWidth());
        assertEquals(640, cameraView.getFrameHeight());

        SurfaceView surfaceView = (SurfaceView) cameraView.getChildAt(0);
        // Emitting surfaceChanged from the fake holder is what starts the preview on that holder.
        shadowOf(surfaceView).getFakeSurfaceHolder().emitSurfaceChanged(ImageFormat.NV21, 480, 640);
        Camera camera = cameraView.cameraController.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(surfaceView.getHolder(), shadowOf(camera).getPreviewDisplay());

        // a 960x1000 view is filled by a 960x1280 preview, cropped as the gravity says
        cameraView.setPreviewCropGravity(1);
        // Frames are 480x640, so filling the 960-wide view doubles them to 960x1280, which is 280
        // px taller than the view; gravity 1 keeps the top and the extra hangs below.
        layout(cameraView, 960, 1000);
        assertEquals(0, cameraView.layoutTop);
        assertEquals(1280, cameraView.layoutBottom);
        cameraView.setPreviewCropGravity(2);
        layout(cameraView, 960, 1000);
        // Gravity 2 keeps the bottom instead: 1000 - 1280 = -280.
        assertEquals(-280, cameraView.layoutTop);
        assertEquals(1000, cameraView.layoutBottom);

        // Referenced only so the SDK class is loaded before frames become images.
        AnylineSdk.isInitialized();
        List<AnylineImage> images = new ArrayList<>();
        // The same method reference is added twice and both copies fire; removing null removes
        // neither.
        cameraView.addImageReceivedEventListener(images::add);
        cameraView.addImageReceivedEventListener(images::add);
        cameraView.removeImageReceivedEventListener(null);
        // An NV21 buffer for one 640x480 frame: 640*480 luma bytes plus half as many chroma bytes.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertEquals(2, images.size());
        // Each listener gets its own image object.
        assertNotSame(images.get(0), images.get(1));
        for (AnylineImage image : images) {
            assertEquals(480, image.getWidth());
            assertEquals(640, image.getHeight());
        }

        ((ViewGroup) cameraView.getParent()).removeView(cameraView);
        // Detaching the view from its parent is enough to release the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    /**
     * Measures with exact specs and lays the view out at the origin, as a parent would.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void withoutThePermissionTheCameraStaysClosed() {
        CameraView cameraView = new CameraView(application, null, 0);
        // This test grants no permission, so opening returns false and the frame size stays 0.
        assertFalse(cameraView.openCameraInBackground());
        assertEquals(0, cameraView.getFrameWidth());
    }
}
