package io.anyline2.legacy.util;

import android.content.Context;
import android.content.res.AssetManager;

import io.anyline2.core.ScanController;
import io.anyline2.di.assetutil.AssetUtilProvider;

import java.io.File;
import java.io.FileInputStream;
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
            // Each folder lands at filesDir/folder with the same relative paths; existing files
            // are written over.
            copyAssetFolder(context.getAssets(), folder, new File(context.getFilesDir(), folder));
        }
    }

    /**
     * Path in filesDir where the assets of the given plugin type are copied to.
     */
    public static String getAssetPathForPlugin(ScanController.PluginType pluginType) {
        return AssetUtilProvider.Factory.getInstance().provideAssetUtil().getAssetPathForPlugin(pluginType);
    }

    /**
     * Copies one asset file into the target folder under its bare file name; an existing file is
     * kept unless overwrite is set.
     */
    public static void copyAssetFileWithoutPath(Context context, String assetPath, File targetDir, boolean overwrite) throws IOException {
        File target = new File(targetDir, new File(assetPath).getName());
        // Only existence is checked; an existing file is kept even if its contents differ.
        if (target.exists() && !overwrite) {
            return;
        }
        // If the folder cannot be made, opening the target file throws instead.
        targetDir.mkdirs();
        try (InputStream in = context.getAssets().open(assetPath)) {
            copyStream(in, target);
        }
    }

    /**
     * Copies a folder with its sub folders, over what is already in the target.
     */
    public static void copyDirectory(File source, File target) throws IOException {
        target.mkdirs();
        File[] files = source.listFiles();
        // Null for a source that is not a readable directory; the target is then left empty.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                copyDirectory(file, new File(target, file.getName()));
            } else {
                try (InputStream in = new FileInputStream(file)) {
                    copyStream(in, new File(target, file.getName()));
                }
            }
        }
    }

    /**
     * Children go first, because a directory that still has files cannot be deleted.
     */
    public static void deleteDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirectory(file);
            }
        }
        directory.delete();
    }

    private static void copyAssetFolder(AssetManager assets, String path, File target) throws IOException {
        String[] names = assets.list(path);
        // An empty listing means a plain file or a missing path; neither is copied by this method.
        if (names == null || names.length == 0) {
            return;
        }
        target.mkdirs();
        for (String name : names) {
            String child = path + "/" + name;
            String[] grandChildren = assets.list(child);
            // A child that lists entries is treated as a folder; anything else is opened as a
            // file.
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
        // Truncates the target first. The input is closed by the caller, not here.
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
