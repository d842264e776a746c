package io.anyline2.camera;

/**
 * A width and height in pixels, as the camera config asks for them.
 */
public class CameraSize {
    /**
     * Immutable; neither value is checked, so zero or negative sizes pass through.
     */
    private final int width;
    private final int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
