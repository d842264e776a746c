package io.anyline2.legacy.trainer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Preconditions;

import io.anyline2.core.AssetDelegate;
import io.anyline2.core.AssetService;
import io.anyline2.core.TrainerUtil;
import io.anyline2.di.reporting.NetworkInterfaceProvider;
import io.anyline2.legacy.ArgumentException;
import io.anyline2.legacy.products.Product;
import io.anyline2.legacy.products.ProductContext;
import io.anyline2.legacy.util.AssetUtil;
import io.anyline2.reporting.NetworkImplementation;
import io.anyline2.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Runs one asset update per setup; the lock guards file operations on the asset folder and its
 * backup.
 */
public class AssetController extends AssetDelegate {

    private final String filesDirectory;
    private final String logTag = this.getClass().getName();
    private final Object lock = new Object();
    /**
     * Asset folder; setupAssetUpdate replaces the constructor value with filesDirectory plus asset
     * id.
     */
    public String path;
    /**
     * Copy of the reporting values of the asset service.
     */
    private String reportingValues;
    /**
     * Once locked, setupAssetUpdate throws and lockUpdate cannot be called again.
     */
    private boolean updateLocked = false;
    private AssetService assetService;
    private AssetContext assetContext;
    private IAssetDelegate delegate;
    private final String schemaDirectory;
    private final NetworkImplementation networkImplementation;

    public AssetController(Context context, String assetPath) {
        super();
        filesDirectory = context.getFilesDir().getPath();
        this.path = assetPath;
        // Schemas live under the app files directory regardless of the asset path.
        schemaDirectory = context.getFilesDir().getPath() + "/anyline/schemas";
        networkImplementation = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface();
    }

    /**
     * Set up Asset Controller
     * This will initialize the asset controller for the given context and create the asset service.
     *
     * @param assetContext The configuration {@link AssetContext} describing the session.
     * @param callback     The callback for controller events.
     */
    public void setupAssetUpdate(AssetContext assetContext, IAssetDelegate callback) {
        Preconditions.checkState(!updateLocked, "This AssetController is locked and cannot be updated.");
        Preconditions.checkArgument(assetContext != null, "AssetContext can't be null");
        Preconditions.checkArgument(callback != null);

        this.assetContext = assetContext;
        this.delegate = callback;
        // Serialised before validation, so configString reflects the context as given.
        String configString = assetContext.toJSONObject().toString();
        String stageId = "";
        String assetId = "";

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(filesDirectory);
        stringBuilder.append("/");
        Preconditions.checkNotNull(assetContext);

        if (!TextUtils.isEmpty(assetContext.getStage())) {
            stageId = assetContext.getStage();
        }

        // An explicit asset id wins; otherwise the id is derived from the project id or product
        // name.
        if (!TextUtils.isEmpty(assetContext.getAssetId())) {
            assetId = assetContext.getAssetId();
        } else {

            if (assetContext instanceof ProjectContext) {
                ProjectContext projectContext = (ProjectContext) assetContext;
                assetId = projectContext.getProjectId();

                if (!TextUtils.isEmpty(stageId)) {
                    // Stage is appended with an underscore: project "p1" with stage "beta" gives
                    // "p1_beta".
                    assetId = String.format("%s_%s", assetId, stageId);
                }
            } else {

                if (assetContext instanceof ProductContext) {
                    ProductContext productContext = (ProductContext) assetContext;
                    Product product = productContext.getProduct();

                    // A product context without a known product throws a NullPointerException
                    // here.
                    assetId = product.getProduct();
                    if (!TextUtils.isEmpty(stageId)) {
                        assetId = String.format("%s_%s", assetId, stageId);
                    }
                } else {
                    // Only project and product contexts can derive an asset id.
                    throw new NoSuchElementException(String.format("The type %s is not supported", assetContext.getClass()));
                }

            }

        }

        stringBuilder.append(assetId);
        String folderName = stringBuilder.toString();

        // From here on backups and deletion use this folder, e.g. filesDirectory/"meter".
        path = folderName;

        try {
            assetService = new AssetService(configString, folderName, this, networkImplementation);
        } catch (ArgumentException e) {
            // The checked exception is rethrown unchecked, keeping only its message.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Lock the current {@link AssetController} so that it can no longer be set up again.
     */
    public void lockUpdate() {
        if (!updateLocked) {
            updateLocked = true;
        } else {
            throw new IllegalStateException("The AssetController cannot be locked in this state.");
        }
    }

    public boolean isUpdateLocked() {
        return updateLocked;
    }

    /**
     * Resets the asset update so this object can be used at a later time.
     */
    public void resetAssetUpdate() {
        // Clears all three only when all are set; a partly set state is left unchanged.
        if (assetService != null && assetContext != null && delegate != null) {
            assetService = null;
            assetContext = null;
            delegate = null;
        }
    }

    /**
     * Create a copy of the current assets
     */
    public void createBackup() {
        synchronized (lock) {

            File assets = new File(path);

            if (assets.isDirectory()) {
                try {
                    // Backup sits beside the asset folder with the suffix "_bak"; a failed copy is
                    // only logged.
                    AssetUtil.copyDirectory(assets, new File(path + "_bak"));
                } catch (IOException e) {
                    Log.e(logTag, "Unable to create backup");
                }
            }
        }
    }

    /**
     * Restore a previously created backup
     */
    public void restoreBackup() {
        synchronized (lock) {

            File backup = new File(path + "_bak");
            if (backup.exists()) {
                File assets = new File(path);
                try {
                    // Copies over the existing folder; files added by the failed update are not
                    // removed.
                    AssetUtil.copyDirectory(backup, assets);
                } catch (IOException e) {
                    Log.e(logTag, "Unable to restore backup");
                }
            }
        }
    }

    /**
     * If there is a backup available then delete it.
     *
     * @return Always false.
     */
    public boolean deleteBackup() {
        synchronized (lock) {

            File backup = new File(path + "_bak");
            if (backup.exists()) {
                // Re-entering the same lock is allowed in Java, so this nested block adds nothing.
                synchronized (lock) {
                    AssetUtil.deleteDirectory(backup);
                }
            }
        }
        // The result does not tell whether anything was deleted.
        return false;
    }

    /**
     * @return The path where assets are located.
     */
    public String getPath() {
        return path;
    }

    /**
     * Set the path where the assets are located
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return The path where schemas are stored
     */
    public String getSchemaPath() {
        return schemaDirectory;
    }

    /**
     * @return {@link List} of asset names
     */
    public List<String> getAssetFiles() {
        List<String> files = new ArrayList<>();
        // Throws if called before setup or after reset, as assetService is then null.
        String filesJson = assetService.getFilesJsonString();

        try {
            JSONArray filesJsonArr = new JSONArray(filesJson);
            for (int i = 0; i < filesJsonArr.length(); i++) {
                files.add(filesJsonArr.optString(i));
            }
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }

        return files;
    }

    /**
     * Get the version of the asset stored locally.
     *
     * @return String representing version.
     */
    public String getAssetVersion() {
        if (assetService != null) {
            return assetService.getLocalValue(TrainerUtil.k_assetVersion);
        }
        return null;
    }

    /**
     * Check whether local assets are available.
     *
     * @return True if there is a local asset information available otherwise false
     */
    public boolean areLocalAssetsAvailable() {

        if (assetService != null) {
            String filesJson = assetService.getFilesJsonString();

            try {
                JSONArray filesJsonArr = new JSONArray(filesJson);
                // Local assets count as available when the service lists at least one file.
                return filesJsonArr.length() > 0;
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
            }
        } else {
            // Without a service, the presence of an asset.info file in the folder decides.
            File[] files = new File(this.path).listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    Log.d("BLABLA", file.getName());
                    if (file.getName().equals("asset.info")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Check if the AssetController is currently running.
     *
     * @return True if the AssetController if running.
     */
    public boolean isActive() {
        return assetContext != null && assetService != null;
    }

    /**
     * Check whether there is an update from the remote repository.
     */
    public void checkForUpdates() {
        // Failures are reported through the delegate rather than thrown.
        try {
            assetService.checkForUpdates();
        } catch (Exception e) {
            delegate.onAssetUpdateError(e.getMessage());
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Updates the assets from the remote repository.
     */
    public void updateAssets() {
        // Holding the lock keeps backup and delete from running while files are being updated;
        // errors are reported through the delegate.
        synchronized (lock) {
            try {
                assetService.update();
            } catch (Exception e) {
                delegate.onAssetUpdateError(e.getMessage());
                LogUtil.printStackTrace(e);
            }
        }
    }

    /**
     * @return {@link String} with the AssetService reporting values.
     */
    public String getReportingValues() {

        // Caches the latest service values so they are still returned after reset.
        if (assetService != null && assetContext != null) {
            reportingValues = assetService.getReportingValues();
        }

        return reportingValues;
    }

    /**
     * Set the reporting values manually.
     * They are returned by {@link #getReportingValues()} while no asset service is active.
     *
     * @param reportingValues The reporting values to store
     */
    public void setReportingValues(String reportingValues) {
        this.reportingValues = reportingValues;
    }

    /**
     * Cancel the current update process.
     */
    public void cancelUpdate() {
        if (assetService != null) {
            assetService.cancel();
        }
    }

    /**
     * @return {@link String} with the Asset ID for the project or can be null.
     */
    public String getAssetId() {
        if (assetService != null) {
            return assetService.getLocalValue(TrainerUtil.k_assetID);
        }

        return null;
    }

    public boolean deleteLocalAssets() {
        synchronized (lock) {
            File dir = new File(path);
            if (dir.exists()) {
                AssetUtil.deleteDirectory(dir);
            }
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAssetDownloadProgress(String assetName, float progress) {
        // These callbacks forward to the delegate and throw if it was cleared by resetAssetUpdate.
        delegate.onAssetDownloadProgress(assetName, progress);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAssetUpdateAvailable(boolean updateAvailable) {
        delegate.onAssetUpdateAvailable(updateAvailable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAssetUpdateError(String errorMsg) {
        delegate.onAssetUpdateError(errorMsg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAssetUpdateFinished() {
        delegate.onAssetUpdateFinished();
    }
}
