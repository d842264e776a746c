/*
 * Wraps a native asset service built from a JSON config, a cache directory, an AssetDelegate for
 * status callbacks and a NetworkInterface. Its methods forward to native code to check for, run
 * and cancel updates. They also read the asset path, local values, reporting values and the file
 * list.
 */
package io.anyline2.core;

public class AssetService {

  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected AssetService(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(AssetService obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Transfers ownership to the caller: it throws if this wrapper does not own the object and
   * returns the pointer, and the delete call afterwards only zeroes it.
   */
  protected static long swigRelease(AssetService obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public AssetService(String configJsonString, String cachePath, AssetDelegate assetDelegate, NetworkInterface networkInterface) throws io.anyline2.legacy.ArgumentException {
    // The delegate object is passed along with its pointer, while the network interface is passed
    // by pointer only.
    this(asset_serviceJNI.new_AssetService(configJsonString, cachePath, AssetDelegate.getCPtr(assetDelegate), assetDelegate, NetworkInterface.getCPtr(networkInterface)), true);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        asset_serviceJNI.delete_AssetService(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Among the instance methods, only this one declares a checked exception.
   */
  public void checkForUpdates() throws AnylineException {
    asset_serviceJNI.AssetService_checkForUpdates(nativePtr, this);
  }

  public void update() {
    asset_serviceJNI.AssetService_update(nativePtr, this);
  }

  public String getPath() {
    return asset_serviceJNI.AssetService_getPath(nativePtr, this);
  }

  public String getLocalValue(String key) {
    return asset_serviceJNI.AssetService_getLocalValue(nativePtr, this, key);
  }

  public String getReportingValues() {
    return asset_serviceJNI.AssetService_getReportingValues(nativePtr, this);
  }

  public SWIGTYPE_p_std__vectorT_std__string_t getFiles() {
    // The vector wrapper is created as owner of the returned native vector.
    return new SWIGTYPE_p_std__vectorT_std__string_t(asset_serviceJNI.AssetService_getFiles(nativePtr, this), true);
  }

  public String getFilesJsonString() {
    return asset_serviceJNI.AssetService_getFilesJsonString(nativePtr, this);
  }

  public void cancel() {
    asset_serviceJNI.AssetService_cancel(nativePtr, this);
  }

}
