// Stand-in for ML Kit's InputImage (stubs/mlkit): a camera frame given as bytes. It takes the
// frame formats whose first width * height bytes are the luminance plane (NV21, YV12), upright
// (rotation 0, as the library passes it).
package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;

    private final ByteBuffer byteBuffer;
    private final int width;
    private final int height;

    private InputImage(ByteBuffer byteBuffer, int width, int height) {
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Unsupported image format: " + format);
        }
        if (rotationDegrees != 0) {
            throw new IllegalArgumentException("The stand-in takes upright frames only, not rotation " + rotationDegrees);
        }
        return new InputImage(ByteBuffer.wrap(byteArray), width, height);
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
