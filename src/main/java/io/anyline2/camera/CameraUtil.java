package io.anyline2.camera;

import android.content.Context;
import android.hardware.Camera;

public class CameraUtil {

    /**
     * @return the orientation of the camera's sensor in degrees (0, 90, 180, 270), the angle by
     * which its image has to be turned to stand upright on a device in its natural orientation
     */
    public static int getCameraDisplayRotation(Context context, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Only the fixed sensor orientation is read, so the result is the same for a camera
        // whatever way the device is held.
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }
}
