package io.anyline2.camera;

import java.util.EnumSet;

/**
 * The camera the {@link CameraView} opens: lens facing with its fallbacks, preview and picture
 * size, and zoom. Sizes are given in portrait (width the short side); the nearest size the camera
 * supports is used.
 */
public class CameraConfig {
    /**
     * Matched against landscape camera sizes by long and short side, so this default picks an
     * exact 1280x720 when offered.
     */
    private CameraSize previewSize = new CameraSize(720, 1280);
    private CameraSize highResolutionPictureSize = new CameraSize(0, 0);
    private boolean zoomGestureEnabled;
    private double zoomRatio;
    private double maxZoomRatio;
    // kept as configured: a camera of the Camera1 API offers no choice of lens by focal length
    private double focalLength;
    private double maxFocalLength;
    private CameraFeatures.LensFacing lensFacing = CameraFeatures.LensFacing.BACK;
    private EnumSet<CameraFeatures.LensFacing> fallbackLensFacings = EnumSet.of(CameraFeatures.LensFacing.BACK);

    public CameraSize getPreviewSize() {
        return previewSize;
    }

    /**
     * Must not be null: open reads this size without a check.
     */
    public void setPreviewSize(CameraSize previewSize) {
        this.previewSize = previewSize;
    }

    /**
     * A width of 0 keeps the camera's own picture size.
     */
    public CameraSize getHighResolutionPictureSize() {
        return highResolutionPictureSize;
    }

    /**
     * Must not be null: open reads its width without a check. Only the width is tested, so a width
     * of 0 or below keeps the camera's size whatever the height.
     */
    public void setHighResolutionPictureSize(CameraSize highResolutionPictureSize) {
        this.highResolutionPictureSize = highResolutionPictureSize;
    }

    public boolean isZoomGestureEnabled() {
        return zoomGestureEnabled;
    }

    public void setZoomGestureEnabled(boolean zoomGestureEnabled) {
        this.zoomGestureEnabled = zoomGestureEnabled;
    }

    /**
     * The zoom the camera starts with, e.g. 2.0 for twofold; 0 leaves the camera unzoomed.
     */
    public double getZoomRatio() {
        return zoomRatio;
    }

    /**
     * open turns it into hundredths and takes the highest zoom step not above it: 2.0 becomes 200,
     * and steps 100, 150, 200, 250 give index 2; anything below 150 gives index 0.
     */
    public void setZoomRatio(double zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    /**
     * The highest zoom the zoom gesture reaches; 0 lets it reach the camera's highest.
     */
    public double getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public void setMaxZoomRatio(double maxZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
    }

    public void setFocalLength(double focalLength) {
        this.focalLength = focalLength;
    }

    public void setMaxFocalLength(double maxFocalLength) {
        this.maxFocalLength = maxFocalLength;
    }

    public CameraFeatures.LensFacing getLensFacing() {
        return lensFacing;
    }

    public void setLensFacing(CameraFeatures.LensFacing lensFacing) {
        this.lensFacing = lensFacing;
    }

    /**
     * Tried in order when the device has no camera of the preferred lens facing.
     */
    public EnumSet<CameraFeatures.LensFacing> getFallbackLensFacings() {
        return fallbackLensFacings;
    }

    /**
     * EnumSet iterates in the enum's declaration order, so the order the facings were added in has
     * no effect.
     */
    public void setFallbackLensFacings(EnumSet<CameraFeatures.LensFacing> fallbackLensFacings) {
        this.fallbackLensFacings = fallbackLensFacings;
    }
}
