package io.anyline2.legacy.products;

/**
 * Delegate for update notifications.
 * This interface is implemented to notify the caller about the progress and the end of an update.
 */
public interface IAnylineUpdateDelegate {

    /**
     * Called to inform about the progress of the AnylineUpdate
     *
     * @param assetName String of the asset that this callback belongs to
     * @param progress  float to indicate the progress of the update process
     */
    void onUpdateProgress(String assetName, float progress);

    /**
     * Called whenever the update runs into a problem.
     *
     * @param error Reason the update could not be conducted.
     */
    void onUpdateError(String error);

    /**
     * Called when the update process has finished.
     * Also called each time it turns out no update is need to be done.
     */
    void onUpdateFinished();

}
