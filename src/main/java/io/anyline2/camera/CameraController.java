package io.anyline2.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Drives the camera that a {@link CameraView} opened: its preview, torch and zoom.
 */
public class CameraController {

    /**
     * Called on the main thread each time the preview starts.
     */
    public interface CameraControllerListener {
        void onPreviewStarted();
    }

    /**
     * Null while no camera is open; every method that uses it holds this object's lock.
     */
    Camera camera;
    private CameraControllerListener cameraControllerListener;

    public void setCameraControllerListener(CameraControllerListener cameraControllerListener) {
        this.cameraControllerListener = cameraControllerListener;
    }

    /**
     * Opens the camera with the preview size nearest to the config's, NV21 frames and the
     * config's zoom, and returns the preview size as the camera sends it.
     */
    synchronized Camera.Size open(int cameraId, CameraConfig config, int displayOrientation) {
        // If open throws, camera keeps its earlier value and the catch below is not reached.
        camera = Camera.open(cameraId);
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = nearest(parameters.getSupportedPreviewSizes(), config.getPreviewSize());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            // Only the width is tested, so a zero width skips the picture size whatever the
            // height.
            if (config.getHighResolutionPictureSize().getWidth() > 0) {
                Camera.Size pictureSize = nearest(parameters.getSupportedPictureSizes(), config.getHighResolutionPictureSize());
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            if (parameters.isZoomSupported() && config.getZoomRatio() > 0) {
                // The config's ratio is in whole multiples and the camera's in hundredths, hence
                // the factor 100.
                parameters.setZoom(zoomFor(parameters.getZoomRatios(), (float) config.getZoomRatio() * 100));
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(displayOrientation);
            return previewSize;
        } catch (RuntimeException e) {
            release();
            throw e;
        }
    }

    synchronized void startPreview(SurfaceHolder holder, Camera.PreviewCallback previewCallback) throws IOException {
        if (camera == null) {
            return;
        }
        // Stopping first lets this run while a preview is already going, such as for a new
        // surface.
        camera.stopPreview();
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(previewCallback);
        camera.startPreview();
        // Called with the lock held, so the listener must not wait for another thread that calls
        // into this controller.
        if (cameraControllerListener != null) {
            cameraControllerListener.onPreviewStarted();
        }
    }

    synchronized void stopPreview() {
        if (camera != null) {
            // The callback is cleared before stopping so no further frames reach it.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    synchronized void release() {
        if (camera != null) {
            // The lock is reentrant, so calling the synchronized stopPreview from here does not
            // block.
            stopPreview();
            camera.release();
            // Clearing the field makes later calls return early and lets open run again.
            camera = null;
        }
    }

    /**
     * Switches the torch on or off; does nothing without an open camera that has a torch.
     */
    public synchronized void setFlashOn(boolean flashOn) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * @return the zoom ratios of the open camera in hundredths, one for each zoom index, or null
     * if it cannot zoom
     */
    synchronized List<Integer> getZoomRatios() {
        if (camera == null || !camera.getParameters().isZoomSupported()) {
            return null;
        }
        return camera.getParameters().getZoomRatios();
    }

    synchronized int getZoom() {
        // Without a camera this returns 0, the same as the unzoomed index.
        return camera == null ? 0 : camera.getParameters().getZoom();
    }

    /**
     * zoom is an index into getZoomRatios(), not a ratio.
     */
    synchronized void setZoom(int zoom) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    /**
     * The highest zoom index whose ratio (in hundredths) does not exceed the given one.
     */
    static int zoomFor(List<Integer> zoomRatios, float ratio) {
        // Assumes the ratios ascend. Example: ratios 100, 125, 150, 200 and ratio 175 give index
        // 2; a ratio below the second entry, or a list of one or none, gives 0.
        int zoom = 0;
        while (zoom + 1 < zoomRatios.size() && zoomRatios.get(zoom + 1) <= ratio) {
            zoom++;
        }
        return zoom;
    }

    /**
     * The size nearest to the wanted one, comparing long with long side and short with short
     * side, as camera sizes are landscape and the config's portrait.
     */
    private static Camera.Size nearest(List<Camera.Size> sizes, CameraSize wanted) {
        int wantedLong = Math.max(wanted.getWidth(), wanted.getHeight());
        int wantedShort = Math.min(wanted.getWidth(), wanted.getHeight());
        // sizes must not be empty, as get(0) throws on an empty list.
        Camera.Size nearest = sizes.get(0);
        int nearestDistance = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Example: wanted 720x1280 is long 1280, short 720; 1920x1080 scores 640 + 360 = 1000
            // and 1280x720 scores 0.
            int distance = Math.abs(Math.max(size.width, size.height) - wantedLong)
                    + Math.abs(Math.min(size.width, size.height) - wantedShort);
            // Strictly less keeps the first of equally near sizes.
            if (distance < nearestDistance) {
                nearest = size;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
