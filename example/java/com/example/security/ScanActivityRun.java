/*
 * Drives the example screen end to end under Robolectric. It fakes one back camera and grants the
 * camera permission, starts ScanActivity with a licence key from a system property, and lets the
 * main looper run. It then prints the two status texts and the view tree under the scan view. It
 * asserts nothing; the printed lines are its only output.
 */
package com.example.security;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.anyline2.view.ScanView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * Starts the example's screen under Robolectric, on a device with one back camera and the camera
 * permission granted, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityRun {

    @Test
    public void run() {
        // Camera id 0 is registered as a back camera with orientation 90, and the permission is
        // granted, before the activity is built, because onCreate already initialises and starts
        // the scan view.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // The key comes from the JVM system property licenseKey of the test run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra(ScanActivity.EXTRA_LICENSE_KEY, System.getProperty("licenseKey", ""));
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so the texts and layout below are
        // read after those tasks have run.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== The example's screen ==");
        System.out.println(((TextView) activity.findViewById(R.id.license_answer)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.init_answer)).getText());
        ScanView scanView = activity.findViewById(R.id.scan_view);
        print(scanView, "");
    }

    /**
     * Prints one line per view: class name, width x height, and left/top within its parent, with "
     * hidden" for INVISIBLE or GONE. It then recurses into the children two spaces deeper, so a
     * grandchild's line starts with four spaces.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + " at (" + view.getLeft() + "," + view.getTop() + ")"
                + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
