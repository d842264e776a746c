/*
 * Links one AssetController to an IAnylineUpdateDelegate for a single asset context. The
 * constructor picks the extract folder from the context type, registers this handler as the
 * controller's callback and starts the update check at once, so the callbacks below drive the
 * rest. When an update is available, the existing local assets are backed up and the download
 * starts. Progress is forwarded, an error restores the backup, and success deletes it. The
 * delegate gets onUpdateFinished both when no update is needed and when an update completes.
 */
package io.anyline2.legacy.products;

import android.content.Context;

import androidx.annotation.NonNull;

import io.anyline2.core.ScanController;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.AssetController;
import io.anyline2.legacy.trainer.IAssetDelegate;
import io.anyline2.legacy.trainer.ProjectContext;
import io.anyline2.legacy.util.AssetUtil;

final class AssetUpdateHandler implements IAssetDelegate {

    private final IAnylineUpdateDelegate updateDelegate;
    private final AssetContext assetContext;
    private AssetController assetController;

    /**
     * Creates a new AssetUpdateHandler to handle the different {@link AssetController} callbacks.
     */
    public AssetUpdateHandler(@NonNull final Context context,
                              @NonNull final AssetContext assetContext,
                              @NonNull final IAnylineUpdateDelegate updateDelegate,
                              final ScanController.PluginType pluginType) {

        this.assetContext = assetContext;

        // Product contexts use the folder AssetUtil gives for the plugin type, and project
        // contexts use the app's files directory. setupAssetUpdate then replaces the controller's
        // path with the files directory plus the asset id.
        if (assetContext instanceof ProductContext) {
            ProductContext productContext = (ProductContext) assetContext;
            Product product = productContext.getProduct();
            final String assetExtractPath = AssetUtil.getAssetPathForPlugin(pluginType);
            final Context appContext = context.getApplicationContext();
            assetController = new AssetController(
                    appContext,
                    assetExtractPath);
        }

        if (assetContext instanceof ProjectContext) {
            final String assetExtractPath = context.getFilesDir().getPath();
            final Context appContext = context.getApplicationContext();
            assetController = new AssetController(
                    appContext,
                    assetExtractPath);
        }

        // The delegate must be set before checkForUpdates, because a failing check calls
        // onAssetUpdateError on this handler right away. A context of neither type leaves
        // assetController null, so the next call throws NullPointerException.
        this.updateDelegate = updateDelegate;
        this.assetController.setupAssetUpdate(assetContext, this);
        this.assetController.checkForUpdates();
    }

    /**
     * Starts the update when one is available, otherwise reports the update as finished.
     */
    @Override
    public final void onAssetUpdateAvailable(final boolean updateAvailable) {
        if (updateAvailable) {
            // Clears any older backup first, then copies the current assets only if some exist, so
            // a failed download can be rolled back in onAssetUpdateError.
            assetController.deleteBackup();
            if (assetController.areLocalAssetsAvailable()) {
                assetController.createBackup();
            }
            assetController.updateAssets();
        } else {
            // With no update and no local assets, the controller drops its service, context and
            // delegate, so AnylineUpdater.getLocalAssetVersion then returns null.
            if (!assetController.areLocalAssetsAvailable()) {
                assetController.resetAssetUpdate();
            }
            updateDelegate.onUpdateFinished();
        }
    }

    /**
     * Forwards the download progress to the update delegate.
     */
    @Override
    public final void onAssetDownloadProgress(final String assetName, final float progress) {
        updateDelegate.onUpdateProgress(assetName, progress);
    }

    /**
     * Called whenever the update runs into a problem.
     */
    @Override
    public final void onAssetUpdateError(final String error) {
        // Copies the backup back over the asset folder before removing it. restoreBackup does
        // nothing when no backup was made.
        assetController.restoreBackup();
        assetController.deleteBackup();
        if (!assetController.areLocalAssetsAvailable()) {
            assetController.resetAssetUpdate();
        }
        updateDelegate.onUpdateError(error);
    }

    /**
     * Called when the update process has finished.
     */
    @Override
    public final void onAssetUpdateFinished() {
        // The backup is only kept for rolling back a failed update, so it is removed once the
        // update has finished.
        assetController.deleteBackup();
        updateDelegate.onUpdateFinished();
    }

    public final AssetController getAssetController() {
        return assetController;
    }

    public final AssetContext getAssetContext() {
        return assetContext;
    }
}
