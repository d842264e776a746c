/*
 * Abstract receiver for asset update events: availability, per-asset download progress, errors and
 * completion, backed by a native delegate object. The no-argument constructor creates the native
 * delegate and then registers this Java object with it. destroy frees the native part at most
 * once.
 */
package io.anyline2.core;

public abstract class AssetDelegate {
  private long nativePtr;

  private boolean memoryOwned;

  protected AssetDelegate(long nativePtr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    this.nativePtr = nativePtr;
  }

  public AssetDelegate() {
    this(asset_delegate_customJNI.new_AssetDelegate(), true);
    // Must run after the pointer and ownership flag are stored, since it passes them to native
    // code together with this object.
    asset_delegate_customJNI.AnylineCoreAssetDelegate_init_AssetDelegate(this, this.nativePtr, this.memoryOwned, true);
  }

  protected static long getCPtr(AssetDelegate obj) {
    return obj == null ? 0L : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    this.destroy();
  }

  public synchronized void destroy() {
    if (this.nativePtr != 0L) {
      if (this.memoryOwned) {
        this.memoryOwned = false;
        asset_delegate_customJNI.destroy_AssetDelegate(this.nativePtr);
      }

      this.nativePtr = 0L;
    }

  }

  public abstract void onAssetUpdateAvailable(boolean updateAvailable);

  public abstract void onAssetDownloadProgress(String assetName, float progress);

  public abstract void onAssetUpdateError(String error);

  public abstract void onAssetUpdateFinished();
}
