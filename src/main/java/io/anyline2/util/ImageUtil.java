package io.anyline2.util;

import android.content.Context;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import io.anyline2.camera.CameraUtil;

public class ImageUtil {
	private static final SparseIntArray ROTATIONS = new SparseIntArray();

	static {
		ROTATIONS.append(Surface.ROTATION_0, 0);
		ROTATIONS.append(Surface.ROTATION_90, 90);
		ROTATIONS.append(Surface.ROTATION_180, 180);
		ROTATIONS.append(Surface.ROTATION_270, 270);
	}

	/**
	 * Get the angle (0, 90, 180, 270) by which the input image should be rotated in order
	 * to match the current screen orientation
	 *
	 * @param context           the active application context
	 * @param cameraId          ID of the active camera
	 * @param isFrontFacing     true if the camera is facing the front of the device
	 * @return the amount by which the camera input image needs to be rotated
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public static int getRotationCompensation(Context context, int cameraId, boolean isFrontFacing) {

		// Get the device's current rotation relative to its "natural" orientation.
		// Then, from the ROTATIONS table, look up the angle of the device's rotation.
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int deviceRotation = windowManager.getDefaultDisplay().getRotation();
		// Maps Surface.ROTATION_* constants to degrees; an unknown rotation yields 0, the
		// SparseIntArray default.
		int rotationCompensation = ROTATIONS.get(deviceRotation);

		int cameraRotation = CameraUtil.getCameraDisplayRotation(context, cameraId);

		// Front cameras add the device rotation, back cameras subtract it
		rotationCompensation = isFrontFacing ? (cameraRotation + rotationCompensation) % 360 : (cameraRotation - rotationCompensation + 360) % 360;
		return rotationCompensation;
	}
}
