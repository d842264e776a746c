package io.anyline2.legacy.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the library's asset folders into the app's files dir, where the engine reads them.
 */
public class AssetUtil {

    /**
     * Copies each asset folder, with its sub folders, to the same path in filesDir; a folder that
     * is not shipped is passed over.
     */
    public static void copyAllAssetFiles(Context context, String... assetFolders) throws IOException {
        for (String folder : assetFolders) {
            copyAssetFolder(context.getAssets(), folder, new File(context.getFilesDir(), folder));
        }
    }

    private static void copyAssetFolder(AssetManager assets, String path, File target) throws IOException {
        String[] names = assets.list(path);
        if (names == null || names.length == 0) {
            return;
        }
        target.mkdirs();
        for (String name : names) {
            String child = path + "/" + name;
            String[] grandChildren = assets.list(child);
            if (grandChildren != null && grandChildren.length > 0) {
                copyAssetFolder(assets, child, new File(target, name));
            } else {
                try (InputStream in = assets.open(child)) {
                    copyStream(in, new File(target, name));
                }
            }
        }
    }

    private static void copyStream(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
