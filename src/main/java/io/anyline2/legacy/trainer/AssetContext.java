package io.anyline2.legacy.trainer;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.anyline2.JsonParser;
import io.anyline2.core.TrainerUtil;
import io.anyline2.legacy.Version;
import io.anyline2.legacy.util.VersionUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Key-value parameters describing an asset; serialised to JSON and passed to the asset service.
 */
public class AssetContext {

    protected Map<String, Object> contextParams = new HashMap<String, Object>();

    /**
     * Keys are shared with TrainerUtil so the JSON matches what the asset service reads.
     */
    protected static final String k_apiKey = TrainerUtil.k_apiKey;
    /**
     * The project id for the current asset context.
     */
    protected static final String k_projectID = TrainerUtil.k_projectID;
    /**
     * The product name for the current asset context.
     */
    protected static final String k_productName = TrainerUtil.k_productName;
    /**
     * The stage for the current asset context. The value could be null.
     */
    protected static final String k_stage = TrainerUtil.k_stage;
    /**
     * The asset version for the current asset context. The value could be an Empty Version object.
     */
    protected static final String k_assetVersion = TrainerUtil.k_assetVersion;
    /**
     * The asset id for the current asset context. The value could be null.
     */
    protected static final String k_assetId = TrainerUtil.k_assetID;
    /**
     * The anyline version for the current asset context.
     */
    protected static final String k_anylineVersion = TrainerUtil.k_anylineVersion;
    /**
     * The token cache directory for the current asset context.
     */
    protected static final String k_tokenCacheDirectory = TrainerUtil.k_tokenCacheDirectory;
    /**
     * The config cache directory for the current asset context.
     */
    protected static final String k_configCacheDirectory = TrainerUtil.k_configCacheDirectory;
    /**
     * The plugin id key for the current asset context.
     */
    protected static final String k_pluginId = "pluginID";

    /**
     * Parent asset context with default values.
     *
     * @param context Application context needed to create internal storage
     */
    private AssetContext(@NonNull final Context context) {
        // Defaults every context starts with; later constructors and setParameter can overwrite
        // them.
        setParameter(k_assetVersion, Version.EMPTY);
        setParameter(k_anylineVersion, VersionUtil.getAnylineVersion());
        setParameter(k_tokenCacheDirectory, context.getCacheDir().getPath());
        setParameter(k_configCacheDirectory, context.getCacheDir().getPath());
    }

    /**
     * Creates a new AssetContext
     *
     * @param context  The application context
     * @param pluginId The pluginId for the asset
     *
     * @throws IllegalArgumentException when the pluginId is null or empty
     */
    protected AssetContext(@NonNull final Context context, final String pluginId) {
        this(context);
        // Rejects both null and empty plugin ids, though the message says only null.
        if(pluginId != null && !pluginId.isEmpty()) {
            setParameter(k_pluginId, pluginId);
        } else {
            throw new IllegalArgumentException("Plugin Id can't be null");
        }

    }

    /**
     * Creates a new AssetContext
     *
     * @param context  The application context
     * @param pluginId The pluginId for the asset
     * @param assetId  The assetId for the asset
     *
     * @throws IllegalArgumentException when the pluginId is null or empty
     */
    public AssetContext(@NonNull final Context context,
                        final String pluginId,
                        final String assetId) {
        this(context, pluginId);

        // Always passes, as the delegated constructor already rejected an empty plugin id.
        if(!TextUtils.isEmpty(pluginId)){
            setParameter(k_assetId, assetId);
        } else {
            throw new IllegalArgumentException("Plugin Id can't be null");
        }

    }

    /**
     * Creates a new AssetContext without a stage
     *
     * @param context      The application context
     * @param pluginId     The pluginId for the asset
     * @param assetVersion The version of the asset
     *
     * @throws IllegalArgumentException when the pluginId is null or empty
     */
    public AssetContext(@NonNull final Context context,
                        final String pluginId,
                        final Version assetVersion) {
        // The check after delegation never fires, as the delegated constructor already validated
        // the id.
        this(context, pluginId, assetVersion, null);

        if(TextUtils.isEmpty(pluginId)){
            throw new IllegalArgumentException("Plugin Id can't be null");
        }

    }

    /**
     * Creates a new AssetContext
     *
     * @param context      The application context
     * @param pluginId     The pluginId for the asset
     * @param assetVersion The version of the asset
     * @param stage        The stage of the asset
     *
     * @throws IllegalArgumentException when the pluginId is null or empty
     */
    public AssetContext(@NonNull final Context context,
                        final String pluginId,
                        final Version assetVersion,
                        final String stage){
        this(context, pluginId);
        // A null assetVersion replaces the EMPTY default with null.
        setParameter(k_assetVersion, assetVersion);
        setParameter(k_stage, stage);

        if(TextUtils.isEmpty(pluginId)){
            throw new IllegalArgumentException("Plugin Id can't be null");
        }
    }

    /**
     * Creates a new AssetContext from a JSONObject
     *
     * @param context       The application context
     * @param jsonObject    The existing project context parameters
     */
    public AssetContext(@NonNull final Context context,
                        final JSONObject jsonObject) {
        this(context);

        // No plugin id check here, so getPluginId may return null for such contexts.
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            String key = iter.next();
            // optString turns every other value into a string, including nested objects and
            // numbers.
            String value = jsonObject.optString(key);
            if (key.equals(k_assetVersion) || key.equals(k_anylineVersion)) {
                // Versions are written as their toString, "major.minor.patch" with missing parts
                // left off, and are read back into a Version.
                String[] parts = value.isEmpty() ? new String[0] : value.split("\\.");
                Version version = new Version(-1);
                version.setMajor(parts.length > 0 ? parts[0] : null);
                version.setMinor(parts.length > 1 ? parts[1] : null);
                version.setPatch(parts.length > 2 ? parts[2] : null);
                setParameter(key, version);
            } else {
                setParameter(key, value);
            }
        }

    }

    /**
     * Returns the stage
     *
     * @return The stage
     */
    public String getStage() {
        return (String) contextParams.get(k_stage);
    }

    /**
     * Returns the assetVersion
     *
     * @return The assetVersion
     */
    public Version getAssetVersion() {
        return (Version) contextParams.get(k_assetVersion);
    }

    /**
     * Returns the assetId
     *
     * @return The assetId
     */
    public String getAssetId() {
        return (String) contextParams.get(k_assetId);
    }

    /**
     * Returns the pluginID
     *
     * @return The pluginID
     */
    public String getPluginId() {
        return (String) contextParams.get(k_pluginId);
    }

    /**
     * Returns the anylineVersion
     *
     * @return The anylineVersion
     */
    public Version getAnylineVersion() {
        return (Version) contextParams.get(k_anylineVersion);
    }

    /**
     * Returns the tokenCacheDirectory
     *
     * @return The tokenCacheDirectory
     */
    public String getTokenCacheDirectory() {
        return (String) contextParams.get(k_tokenCacheDirectory);
    }

    /**
     * Returns the configCacheDirectory
     *
     * @return The configCacheDirectory
     */
    public String getConfigCacheDirectory() {
        return (String) contextParams.get(k_configCacheDirectory);
    }

    /**
     * Converts the current configuration into a JSONObject
     *
     * @return {@link JSONObject} containing the current context parameters.
     */
    public JSONObject toJSONObject() {
        return JsonParser.getInstance().createJSONFromMap(contextParams);
    }

    /**
     * Sets the value for a given key, replacing any existing value.
     *
     * @param parameterName The key
     * @param value         The value
     */
    public void setParameter(String parameterName, Object value) {
        // Removing first makes no difference for a HashMap, where put already replaces.
        contextParams.remove(parameterName);
        contextParams.put(parameterName, value);
    }

    /**
     * Returns the value for a given key.
     *
     * @param parameterName The key
     * @return The value
     */
    public Object getParameter(String parameterName) {
        return contextParams.get(parameterName);
    }
}
