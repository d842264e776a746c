package io.anyline2.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import io.anyline.plugin.result.CropRect;
import io.anyline2.core.AnylineException;
import io.anyline2.core.AnylineImage.ColorFormat;
import io.anyline2.di.context.ContextProvider;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Java wrapper to handle images.
 * These images can be turned into a {@link Bitmap} which is returned by
 * {@link AnylineImage#getBitmap()}
 *
 * To get the byte array from the image use {@link AnylineImage#getData()}
 */
public class AnylineImage {

    /**
     * Used for every conversion to and from Bitmap, which assumes 4 bytes per pixel.
     */
    private final ColorFormat defaultColorFormat = ColorFormat.RGBA;

    private static FileStorageImpl fileStorage = new FileStorageImpl();

    private AnylineImage() {
    }

    /**
     * Create an image from raw data and specified metadata
     *
     * @param data        The pixel data
     * @param colorFormat The color format
     * @param width       The desired image width in pixel
     * @param height      The desired image height in pixel
     * @param bytesPerRow aligment value in bytes. Some color formats will require, that this value is an exact multiple
     */

    public AnylineImage(byte[] data, ColorFormat colorFormat, int width, int height, int bytesPerRow) throws AnylineException {
        this();
        coreImage = new io.anyline2.core.AnylineImage(data, colorFormat, width, height, bytesPerRow);
    }

    /**
     * Create an image from raw data.
     *
     * @param data   The pixel data
     * @param width  The desired image width in pixel
     * @param height The desired image height in pixel
     *
     * @throws AnylineException If any kind of initialization fails
     *
     */
    public AnylineImage(byte[] data, int width, int height) throws AnylineException {
        this();
        coreImage = new io.anyline2.core.AnylineImage(data, defaultColorFormat, width, height);
    }

    /**
     * Create an image from Android Bitmap
     *
     * @param bitmap The bitmap
     *
     * @throws AnylineException         If something goes wrong during allocations
     */

    public AnylineImage(Bitmap bitmap) throws IllegalStateException, AnylineException {
        this();
        // The pixel data is always treated as RGBA, so only ARGB_8888 bitmaps are handled correctly
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = bitmap.getRowBytes();
        // The buffer holds the full stride, so a 100x50 bitmap with 400 row bytes needs 20000
        // bytes.
        ByteBuffer buffer = ByteBuffer.allocate(bytesPerRow * height);
        // copyPixelsToBuffer fills the array that backs the buffer, so array() afterwards returns
        // the pixels.
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();

        coreImage = new io.anyline2.core.AnylineImage(bytes, defaultColorFormat, width, height, bytesPerRow);
    }

    /**
     * Create an image from AnylineImage
     *
     * @param img the original AnylineImage
     *
     * @throws AnylineException
     */
    AnylineImage(io.anyline2.core.AnylineImage img) throws AnylineException {
        // Copies the buffer into a new native image with the same color format and no explicit
        // stride.
        this();
        coreImage = new io.anyline2.core.AnylineImage(img.getBuffer(), img.getColorFormat(), img.getWidth(), img.getHeight());
    }

    /**
     * Becomes null after release(). Any other method called after that will throw.
     */
    private io.anyline2.core.AnylineImage coreImage;

    public void rotate(int degrees) {
        coreImage.rotate(degrees);
    }

    /**
     * Get the pixel data of this image
     *
     * @return data
     */
    public byte[] getData() {
        return coreImage.getBuffer();
    }

    /**
     * Get image width in pixel
     *
     * @return width
     */
    public int getWidth() {
        return (int) coreImage.getWidth();
    }

    /**
     * Get image height in pixel
     *
     * @return height
     */
    public int getHeight() {
        return (int) coreImage.getHeight();
    }

    /**
     * Create a bitmap and fill it with the data from this image
     *
     * @return The bitmap object
     */
    public Bitmap getBitmap() {
        // The buffer is requested in RGBA so that it matches the ARGB_8888 layout the bitmap
        // expects.
        byte[] bytes = this.coreImage.getBuffer(defaultColorFormat);
        Bitmap bitmap = Bitmap.createBitmap((int) this.coreImage.getWidth(), (int) this.coreImage.getHeight(), Bitmap.Config.ARGB_8888);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        // The position must be at 0 or copyPixelsFromBuffer reads the wrong region.
        byteBuffer.rewind();
        bitmap.copyPixelsFromBuffer(byteBuffer);

        return bitmap;
    }

    /**
     * Make a copy of this image. Data and dimensions are the same, underlying C structure is cloned
     *
     * @return The copied image
     * @throws AnylineException If the allocation fails
     */

    @NonNull
    public AnylineImage copy() throws AnylineException {
        // Produces a new native image, so the copy must be released separately.
        return new AnylineImage(coreImage);
    }

    /**
     * Save image as a JPEG file in the app's file storage
     *
     * @return The path to the file
     */
    public String save() throws IOException {
        // Requires ContextProvider to be set. Each call writes a new file named by a timestamp.
        return fileStorage.saveBitmap(ContextProvider.getInstance(), getBitmap());
    }

    /**
     * Crops this image to the given rect.
     *
     * @param cropRect Crop rect to apply. Coordinates are relative to the image metrics
     *
     * @return the new image
     */
    public AnylineImage crop(CropRect cropRect) throws AnylineException {
        // The result is a native image that is copied again by the wrapper constructor.
        io.anyline2.core.AnylineImage img = coreImage.crop(cropRect.getX(), cropRect.getY(), cropRect.getWidth(), cropRect.getHeight());
        try {
            return new AnylineImage(img);
        } finally {
            img.delete();
        }
    }

    public io.anyline2.core.AnylineImage getCoreImage() {
        return coreImage;
    }

    public ColorFormat getColorFormat() {
        return coreImage.getColorFormat();
    }

    /**
     * Releases the core image that is needed for the Anyline C-Core.
     */
    public synchronized void release() {
        if (coreImage != null) {
            coreImage.delete();
            coreImage = null;
        }
    }

}
