package io.anyline2.model;

/**
 * A preview frame as the camera gives it: YUV data (NV21) in the camera's own orientation, with
 * the clockwise rotation that turns it into display orientation.
 */
public class AnylineYuvImage {
    /**
     * Kept as passed and returned as is, with no copy, so the caller must not refill the array
     * while this image is in use.
     */
    private final byte[] data;
    /**
     * Width and height before rotation; with 90 or 270 they swap in display orientation, as
     * CameraView.getFrameWidth does.
     */
    private final int originalWidth;
    private final int originalHeight;
    private final int format;
    private final int targetOrientation;

    public AnylineYuvImage(byte[] data, int originalWidth, int originalHeight, int format, int targetOrientation) {
        this.data = data;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.format = format;
        this.targetOrientation = targetOrientation;
    }

    public byte[] getData() {
        return data;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    /**
     * @return the {@link android.graphics.ImageFormat} of the data
     */
    public int getFormat() {
        return format;
    }

    /**
     * @return the clockwise rotation in degrees (0, 90, 180, 270) to display orientation
     */
    public int getTargetOrientation() {
        return targetOrientation;
    }
}
