package io.anyline2.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Saves an image and returns the path of the saved file.
 */
public interface FileStorage {
    /**
     * The implementation picks the location; write failures come back as IOException.
     */
    String saveBitmap(Context context, Bitmap bitmap) throws IOException;
}
