package io.anyline2.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.Event;
import io.anyline2.Mapper;
import io.anyline2.core.AnylineException;
import io.anyline2.image.AnylineImage;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.model.AnylineYuvImage;
import io.anyline2.util.ImageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the camera preview on a surface, cropped to fill the view, and hands every preview frame
 * to its image listeners.
 */
public class CameraView extends ViewGroup implements ImageProvider, NativeBarcodeProvider, SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Shared with the zoom handler, which drives zoom through it.
     */
    public final CameraController cameraController;
    /**
     * The bounds of the preview within this view, set in onLayout; the preview fills the view and
     * may reach beyond it.
     */
    public int layoutLeft, layoutTop, layoutRight, layoutBottom;

    private final SurfaceView surfaceView;
    /**
     * Guarded by its own lock; onPreviewFrame copies it so listeners can be added or removed
     * during dispatch.
     */
    private final List<Event<AnylineImage>> imageEvents = new ArrayList<>();
    /**
     * The native barcode listeners, each an Event of Pair of AnylineYuvImage and BarcodeResult;
     * the detector runs while there is one.
     */
    final ArrayList<Event> barcodeEvents = new ArrayList<>();
    final Mapper<Integer, BarcodeFormat> barcodeFormatMapper = NativeBarcodeFormatToAnylineBarcodeFormatMapper.getInstance();
    /**
     * Written under the barcodeEvents lock but read on the preview thread without it, hence
     * volatile.
     */
    private volatile MlKitBarcodeDetector barcodeDetector;
    private CameraConfig preferredCameraConfig = new CameraConfig();
    private SurfaceHolder surfaceHolder;
    // the preview size as the camera sends it, and the clockwise rotation to display orientation
    private volatile int previewWidth, previewHeight, rotation;
    private int previewCropGravity;

    public CameraView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        cameraController = new CameraController();
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    /**
     * Opens the camera of the preferred config, or of its first fallback lens facing the device
     * has; the preview starts once the surface is there. Runs on any thread.
     *
     * @return false without the camera permission or a matching camera, or if it cannot be opened
     */
    public boolean openCameraInBackground() {
        if (getContext().checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        CameraConfig config = preferredCameraConfig;
        // The first fallback that matches wins; once a camera is found, later fallbacks are not
        // looked at.
        int cameraId = findCamera(config.getLensFacing());
        for (CameraFeatures.LensFacing fallback : config.getFallbackLensFacings()) {
            if (cameraId < 0) {
                cameraId = findCamera(fallback);
            }
        }
        if (cameraId < 0) {
            return false;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            boolean frontFacing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            int frameRotation = ImageUtil.getRotationCompensation(getContext(), cameraId, frontFacing);
            // the front camera's preview is mirrored, so it turns the other way
            Camera.Size size = cameraController.open(cameraId, config, frontFacing ? (360 - frameRotation) % 360 : frameRotation);
            // Set only after open succeeds, so a failed open keeps the previous sizes and
            // rotation.
            rotation = frameRotation;
            previewWidth = size.width;
            previewHeight = size.height;
        } catch (RuntimeException e) {
            Log.e("CameraView", "Camera could not be opened: " + e.getMessage());
            return false;
        }
        // Touches views, so it runs on the main thread. startPreview does nothing until the
        // surface exists; surfaceChanged starts the preview then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.isZoomGestureEnabled()) {
                SimpleZoomHandlerBuilder.forView(this, cameraController.getZoom(), cameraController)
                        .setMaxZoom((float) config.getMaxZoomRatio())
                        .build();
            }
            requestLayout();
            startPreview();
        });
        return true;
    }

    /**
     * Returns the lowest camera id with that facing, or -1. EXTERNAL maps to -1, which no camera
     * reports.
     */
    private static int findCamera(CameraFeatures.LensFacing lensFacing) {
        // the Camera1 API knows back and front cameras only
        int facing = lensFacing == CameraFeatures.LensFacing.BACK ? Camera.CameraInfo.CAMERA_FACING_BACK
                : lensFacing == CameraFeatures.LensFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int cameraId = 0; cameraId < Camera.getNumberOfCameras(); cameraId++) {
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == facing) {
                return cameraId;
            }
        }
        return -1;
    }

    public CameraConfig getPreferredCameraConfig() {
        return preferredCameraConfig;
    }

    /**
     * Takes effect when the camera is opened; a camera already open is opened again with it.
     */
    public void setPreferredCameraConfig(CameraConfig preferredCameraConfig) {
        this.preferredCameraConfig = preferredCameraConfig;
        // A closed camera is not opened here; the new config waits for the next
        // openCameraInBackground.
        if (cameraController.camera != null) {
            cameraController.release();
            openCameraInBackground();
        }
    }

    /**
     * @return the frame width in display orientation, 0 before a camera is open
     */
    public int getFrameWidth() {
        // A 1920x1080 preview with rotation 90 gives a width of 1080.
        return rotation % 180 == 0 ? previewWidth : previewHeight;
    }

    /**
     * @return the frame height in display orientation, 0 before a camera is open
     */
    public int getFrameHeight() {
        return rotation % 180 == 0 ? previewHeight : previewWidth;
    }

    /**
     * @return the scale from frame to view pixels at which the preview fills the view
     */
    public float getScale() {
        // Before a camera is open, 1 avoids a division by zero.
        if (getFrameWidth() == 0 || getFrameHeight() == 0) {
            return 1f;
        }
        // Max rather than min, so the preview covers the view. View 1080x1920 and frame 1080x1440
        // give 1.0 and 1.333, so 1.333 is used.
        return Math.max((float) getWidth() / getFrameWidth(), (float) getHeight() / getFrameHeight());
    }

    /**
     * @return the laid out preview width per frame pixel
     */
    public float getScaleWidth() {
        // Uses the laid out bounds, so it is only meaningful after onLayout.
        return getFrameWidth() == 0 ? 1f : (float) (layoutRight - layoutLeft) / getFrameWidth();
    }

    /**
     * Where the preview is cropped when it is taller than the view.
     *
     * @param gravity 1 keeps the top, 0 the centre, 2 the bottom
     */
    public void setPreviewCropGravity(int gravity) {
        if (previewCropGravity != gravity) {
            previewCropGravity = gravity;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        float scale = getScale();
        // Without a frame size, the surface just fills the view.
        int scaledWidth = getFrameWidth() == 0 ? width : Math.round(getFrameWidth() * scale);
        int scaledHeight = getFrameHeight() == 0 ? height : Math.round(getFrameHeight() * scale);
        // Always centred horizontally. In the example above, the scaled width is 1440, so
        // layoutLeft is -180 and 180 px are cut on each side.
        layoutLeft = (width - scaledWidth) / 2;
        // Gravity moves the preview only vertically; any value other than 1 or 2 centres it.
        layoutTop = previewCropGravity == 1 ? 0 : previewCropGravity == 2 ? height - scaledHeight : (height - scaledHeight) / 2;
        layoutRight = layoutLeft + scaledWidth;
        layoutBottom = layoutTop + scaledHeight;
        surfaceView.layout(layoutLeft, layoutTop, layoutRight, layoutBottom);
        // Other children, such as overlays, get the view's bounds, not the preview's.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != surfaceView) {
                child.layout(0, 0, width, height);
            }
        }
    }

    private void startPreview() {
        // Null until surfaceChanged. Both the open path and surfaceChanged call this, so whichever
        // comes last starts the preview.
        if (surfaceHolder != null) {
            try {
                cameraController.startPreview(surfaceHolder, this);
            } catch (IOException e) {
                Log.e("CameraView", "Preview could not be started: " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview starts here, not in surfaceCreated, which does nothing.
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        cameraController.stopPreview();
    }

    /**
     * Each image listener gets its own image of the frame, in display orientation.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        AnylineYuvImage yuvImage = new AnylineYuvImage(data, previewWidth, previewHeight, ImageFormat.NV21, rotation);
        // Read once so a removal that sets it to null between the check and the call cannot hit.
        MlKitBarcodeDetector detector = barcodeDetector;
        // While a detection runs, frames are skipped for detection, not queued.
        if (detector != null && !detector.running) {
            detector.detect(yuvImage);
        }
        io.anyline2.model.AnylineImage frame = new io.anyline2.model.AnylineImage(yuvImage);
        List<Event<AnylineImage>> listeners;
        // Listeners are called outside the lock so that a listener can remove itself without
        // deadlock.
        synchronized (imageEvents) {
            listeners = new ArrayList<>(imageEvents);
        }
        for (Event<AnylineImage> imageEvent : listeners) {
            try {
                // Each listener gets a new engine image. One failing listener is logged and the
                // others still get the frame.
                imageEvent.eventReceived(frame.getAnylineImage());
            } catch (AnylineException e) {
                Log.e("CameraView", "Frame could not be read: " + e.getMessage());
            }
        }
    }

    @Override
    public void addImageReceivedEventListener(Event<AnylineImage> listener) {
        synchronized (imageEvents) {
            imageEvents.add(listener);
        }
    }

    @Override
    public void removeImageReceivedEventListener(Event<AnylineImage> listener) {
        synchronized (imageEvents) {
            imageEvents.remove(listener);
        }
    }

    /**
     * The first listener starts the detector with its formats.
     */
    @Override
    public void addNativeBarcodeReceivedEventListener(Event<Pair<AnylineYuvImage, BarcodeResult>> listener, List<BarcodeFormat> barcodeFormats) {
        synchronized (barcodeEvents) {
            // Only the first listener's formats count; later formats are ignored while the
            // detector lives.
            if (barcodeDetector == null) {
                barcodeDetector = new MlKitBarcodeDetector(new BarcodeResultForwarder(this), barcodeFormats);
            }
            barcodeEvents.add(listener);
        }
    }

    /**
     * Removing the last listener stops the detector.
     */
    @Override
    public void removeNativeBarcodeReceivedEventListener(Event<Pair<AnylineYuvImage, BarcodeResult>> listener) {
        synchronized (barcodeEvents) {
            barcodeEvents.remove(listener);
            if (barcodeEvents.isEmpty() && barcodeDetector != null) {
                barcodeDetector.stop();
                barcodeDetector = null;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The camera is not opened again by this view; openCameraInBackground has to be called
        // again.
        cameraController.release();
        super.onDetachedFromWindow();
    }
}
