package io.anyline2.camera;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.List;

/**
 * Zooms the camera with a pinch on the view it is made for. Must be made on the main thread.
 */
public class SimpleZoomHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public interface IZoomHandlerListener {
        void onZoomChanged(int zoom);
    }

    private final CameraController cameraController;
    private IZoomHandlerListener zoomHandlerListener;
    private float maxZoom;
    private int zoom;
    // the pinched ratio in hundredths, which moves on between the camera's zoom steps
    private float ratio;

    @SuppressLint("ClickableViewAccessibility")
    public SimpleZoomHandler(View view, int initialZoom, CameraController cameraController) {
        this.zoom = initialZoom;
        this.cameraController = cameraController;
        ScaleGestureDetector detector = new ScaleGestureDetector(view.getContext(), this);
        // Replaces any touch listener the view had; touches go only to the scale detector.
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public void setZoomHandlerListener(IZoomHandlerListener zoomHandlerListener) {
        this.zoomHandlerListener = zoomHandlerListener;
    }

    /**
     * @param maxZoom the highest zoom ratio a pinch reaches, e.g. 2 for twofold; 0 or less for
     *                the camera's highest
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        List<Integer> zoomRatios = cameraController.getZoomRatios();
        if (zoomRatios == null) {
            return false;
        }
        // The last ratio is the camera's highest. Ratios are in hundredths, so a maxZoom of 2 caps
        // at 200.
        float highest = zoomRatios.get(zoomRatios.size() - 1);
        if (maxZoom > 0) {
            highest = Math.min(highest, maxZoom * 100);
        }
        // A ratio of 0 means no pinch yet; it is seeded from the current zoom step, kept inside
        // the list.
        if (ratio == 0) {
            ratio = zoomRatios.get(Math.min(zoom, zoomRatios.size() - 1));
        }
        // Example: ratio 150 and scale factor 1.2 give 180, kept between the first ratio and
        // highest.
        ratio = Math.max(zoomRatios.get(0), Math.min(highest, ratio * detector.getScaleFactor()));
        int newZoom = CameraController.zoomFor(zoomRatios, ratio);
        // The camera is set and the listener told only when the step changes; ratio keeps the
        // progress between steps.
        if (newZoom != zoom) {
            zoom = newZoom;
            cameraController.setZoom(zoom);
            if (zoomHandlerListener != null) {
                zoomHandlerListener.onZoomChanged(zoom);
            }
        }
        return true;
    }
}
