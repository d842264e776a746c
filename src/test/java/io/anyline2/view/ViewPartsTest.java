/*
 * Tests parts of the scan view on their own under Robolectric: FlashView switching the torch of a
 * CameraView's camera in manual and auto mode, BrightnessHelper reporting the flash once each way
 * for a run of readings, and the licence expiry dialog calling back on OK. openCamera registers a
 * camera, grants the permission and opens it, then gives the shadow camera's parameters torch
 * support so the flash mode can be checked on them.
 */
package io.anyline2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Looper;

import at.nineyards.anyline.R;

import io.anyline.plugin.config.FlashConfig;
import io.anyline2.camera.CameraView;
import io.anyline2.modules.LicenseExpirationHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Camera openCamera(CameraView cameraView) {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The open must report success before the parameters are read.
        assertTrue(cameraView.openCameraInBackground());
        // shadow cameras of one id share their parameters, so this one shows the torch state
        Camera camera = Camera.open(ShadowCamera.getLastOpenedCameraId());
        shadowOf(camera.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        return camera;
    }

    @Test
    public void flashButtonSwitchesTheTorch() {
        CameraView cameraView = new CameraView(activity, null, 0);
        Camera camera = openCamera(cameraView);
        FlashConfig config = new FlashConfig();
        config.setMode(FlashConfig.Mode.MANUAL);
        FlashView flashView = new FlashView(activity, config);
        // The flash view switches the torch through the camera view's controller.
        flashView.setCameraController(cameraView.cameraController);

        flashView.getChildAt(0).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // In manual mode setFlashOnIfAuto(false) leaves the torch on; only the button switches it.
        flashView.setFlashOnIfAuto(false);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        flashView.getChildAt(0).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // Once auto mode is on, setFlashOnIfAuto turns the torch on and off.
        flashView.setAutoModeEnabled(true);
        flashView.setFlashOnIfAuto(true);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        flashView.setFlashOnIfAuto(false);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void brightnessAsksForTheFlashOnceEachWay() {
        List<BrightnessHelper.BrightnessFeedback> reported = new ArrayList<>();
        BrightnessHelper helper = new BrightnessHelper(reported::add);
        // Levels and counts as this helper takes them; with them the readings below must bring
        // exactly two reports.
        helper.setLevelsForAutoFlash(50, 150, 10, 100);
        helper.setCountsForAutoFlash(3, 2, 1, 1);
        // Two low readings are broken by 100, then four low readings and three of 200 follow;
        // repeated readings on one side add no second report.
        for (int brightness : new int[]{20, 20, 100, 20, 20, 20, 20, 200, 200, 200}) {
            helper.updateBrightness(brightness);
        }
        assertEquals(List.of(BrightnessHelper.BrightnessFeedback.FLASH_ON, BrightnessHelper.BrightnessFeedback.FLASH_OFF), reported);
    }

    @Test
    public void expiryDialogShowsTheMessageAndCallsBackOnOk() {
        List<Integer> clicked = new ArrayList<>();
        // The listener records which button was pressed.
        LicenseExpirationHelper.showExpirationDialog(activity, (dialog, which) -> clicked.add(which));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.the_anyline_license_has_expired_please_contact_your_supplier),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click handling posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicked);
    }
}
