/*
 * Writes a bitmap as a full-quality JPEG into a results folder, preferring the app's external
 * files dir and falling back to the internal one, and returns the path it wrote.
 */
package io.anyline2.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Default implementation for saving an Anyline image as a JPG file.
 * Uses external files dir or internal files dir
 */
public class FileStorageImpl implements FileStorage {

    @Override
    public String saveBitmap(Context context, Bitmap bitmap) throws IOException {
        String filepath = "";
        // The file name is image followed by the current time in milliseconds, for example
        // results/image12345.
        long time = System.currentTimeMillis();
        if (context.getExternalFilesDir(null) != null) {
            filepath = context.getExternalFilesDir(null).toString() + "/results/image" + time;
        } else if (context.getFilesDir() != null) {
            filepath = context.getFilesDir().toString() + "/results/image" + time;
        }

        File photo = new File(filepath);
        // mkdirs creates results and also the target path itself as a directory. The delete below
        // removes that empty last directory so the stream can create a file in its place, and an
        // IOException is thrown if the delete fails.
        photo.mkdirs();
        if (photo.exists()) {
            if(!photo.delete()){
                throw new IOException("Could not delete already existing file: "+photo.getAbsolutePath());
            }
        }
        FileOutputStream fos = new FileOutputStream(photo);
        boolean wasSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        // The stream is flushed and closed before the compress result is checked, so a failed
        // compress still leaves it closed.
        if (!wasSaved) {
            throw new IOException("Bitmap could not be saved to " + photo.getAbsolutePath());
        }
        return filepath;
    }
}
