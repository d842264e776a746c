package io.anyline2.legacy.trainer;

/**
 * Callbacks from an asset update; onAssetUpdateAvailable comes first, then progress, then finished
 * or error.
 */
public interface IAssetDelegate {

    /**
     * Called whenever an update for the current assets is available.
     *
     * @param updateAvailable True if an update is available.
     */
    void onAssetUpdateAvailable(boolean updateAvailable);

    /**
     * Called while an asset is being downloaded.
     *
     * @param assetName Name of the asset that is currently downloaded.
     * @param progress  Progress of the download.
     */
    void onAssetDownloadProgress(String assetName, float progress);

    /**
     * Called whenever the update runs into a problem.
     *
     * @param error Reason the update could not be conducted.
     */
    void onAssetUpdateError(String error);

    /**
     * Called when the update process has finished.
     */
    void onAssetUpdateFinished();

}
