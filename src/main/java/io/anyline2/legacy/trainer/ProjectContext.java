package io.anyline2.legacy.trainer;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Asset context for a trainer project; the project id and API key are stored under their trainer
 * parameters.
 */
public final class ProjectContext extends AssetContext {

    /**
     * Creates a new ProjectContext
     *
     * @param context   The application context
     * @param pluginId  The pluginId for the asset
     * @param projectId The trainer project id
     * @param apiKey    The API key for the project
     */
    public ProjectContext(@NonNull final Context context,
                          final String pluginId,
                          final String projectId,
                          final String apiKey) {
        // The parameters are stored after the super call, under the trainer keys that getProjectId
        // reads back.
        super(context, pluginId);
        setParameter(AssetContext.k_projectID, projectId);
        setParameter(AssetContext.k_apiKey, apiKey);
    }

    /**
     * Returns the project id
     *
     * @return The project id
     */
    public String getProjectId() {
        // Casts whatever is stored under the key; a value of another type throws
        // ClassCastException.
        return (String) contextParams.get(k_projectID);
    }
}
