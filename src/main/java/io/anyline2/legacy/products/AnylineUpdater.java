package io.anyline2.legacy.products;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import io.anyline2.core.ScanController;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.AssetController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * AnylineUpdater helps you to keep your local Assets up to date.
 * Splits the update call on a per plugin base.
 */
public class AnylineUpdater {

    /**
     * One handler per plugin id; synchronized because updates may be started and cancelled from
     * different threads.
     */
    private static final List<AssetUpdateHandler> handlers = Collections.synchronizedList(new ArrayList<>());

    /**
     * Starts a new AssetController for the plugin, cancelling an update already running for the same plugin.
     *
     * @param context        Application Context needed to create internal storage
     * @param assetContext   The asset context describing the plugin, assets will be updated for.
     * @param updateDelegate The update Delegate that will be notified when the update is finished.
     * @param pluginType     The {@link ScanController.PluginType} of the current plugin
     * @throws IllegalArgumentException when the assetContext or the updateDelegate is null
     */
    public static void update(@NonNull Context context, AssetContext assetContext, IAnylineUpdateDelegate updateDelegate, ScanController.PluginType pluginType) {
        if (assetContext == null) {
            throw new IllegalArgumentException("AssetContext is null");
        }
        if (updateDelegate == null) {
            throw new IllegalArgumentException("Update Delegate is null");
        }
        String pluginId = assetContext.getPluginId();
        // A null handler entry would throw here, since the null check only guards the getter call.
        Optional<AssetUpdateHandler> assetUpdateHandlerOptional = Iterables.tryFind(handlers, handler -> Objects.equals((handler != null ? handler.getAssetContext() : null).getPluginId(), pluginId));
        if (assetUpdateHandlerOptional.isPresent()) {
            // The older update for the same plugin is cancelled and dropped before its replacement
            // starts.
            assetUpdateHandlerOptional.get().getAssetController().cancelUpdate();
            handlers.remove(assetUpdateHandlerOptional.get());
        }
        // The handler starts the update check in its constructor, so adding it here also starts
        // the work.
        handlers.add(new AssetUpdateHandler(
                context.getApplicationContext(),
                assetContext,
                updateDelegate,
                pluginType));
    }

    /**
     * Cancels all currently running Asset updates.
     */
    public static void cancelUpdate() {
        // Iterating a synchronized list without holding its lock can fail if update runs
        // concurrently.
        for (AssetUpdateHandler assetUpdateHandler : handlers) {
            assetUpdateHandler.getAssetController().cancelUpdate();
        }
    }

    /**
     * Returns the local version of the Assets.
     *
     * @return {@link String} with the current version.
     */
    public static String getLocalAssetVersion(AssetContext assetContext) {
        // Returns null when no update was ever started for this plugin id.
        Optional<AssetUpdateHandler> assetUpdateHandlerOptional = Iterables.tryFind(handlers,
                assetUpdateHandler -> Objects.equals(assetUpdateHandler.getAssetContext().getPluginId(), assetContext.getPluginId()));
        if (assetUpdateHandlerOptional.isPresent()) {
            return assetUpdateHandlerOptional.get().getAssetController().getAssetVersion();
        }
        return null;
    }


    /**
     * Returns an active {@link AssetController} created with the given pluginId,
     *
     * @param pluginId The given Plugin ID of the active{@link AssetController}
     * @return {@link AssetController} if an update for the given pluginId is running
     * Null otherwise
     * @see #update(Context, AssetContext, IAnylineUpdateDelegate, ScanController.PluginType)
     */
    public static AssetController getControllerForPluginId(String pluginId) {
        // Handlers without a context are skipped; a null pluginId throws when a handler has a
        // context.
        Optional<AssetUpdateHandler> assetUpdateHandlerOptional = Iterables.tryFind(handlers, (AssetUpdateHandler assetUpdateHandler) -> {
            AssetContext assetContext;
            if ((assetContext = assetUpdateHandler.getAssetContext()) != null) {
                return pluginId.equals(assetContext.getPluginId());
            }
            return false;
        });
        if (assetUpdateHandlerOptional.isPresent()) {
            return assetUpdateHandlerOptional.get().getAssetController();
        }
        return null;
    }

}
