package io.anyline2;

import android.content.Context;

import com.google.common.io.ByteStreams;

import io.anyline2.core.ScanController;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the assets of a plugin type lie on the device.
 */
public interface AssetUtil {

    String getAssetPathForPlugin(ScanController.PluginType pluginType);

    /**
     * Reads a JSON file from the app's assets; invalid JSON throws IllegalArgumentException.
     */
    static JSONObject getAnylineAssetsJson(Context context, String fileName) throws IOException {
        // A missing file throws IOException from open; the stream is closed on every path, a parse
        // failure included.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new JSONObject(new String(ByteStreams.toByteArray(in), "UTF-8"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
