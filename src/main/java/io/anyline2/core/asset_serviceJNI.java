/*
 * Declares the native functions behind AssetDelegate and AssetService. Each method receives the
 * object's native address followed by its Java wrapper.
 */
package io.anyline2.core;

public class asset_serviceJNI {

  public final static native void delete_AssetDelegate(long jarg1);
  /**
   * Delegate callbacks for update availability, download progress as a float, errors as a string,
   * and completion.
   */
  public final static native void AssetDelegate_onAssetUpdateAvailable(long jarg1, AssetDelegate jarg1_, boolean jarg2);
  public final static native void AssetDelegate_onAssetDownloadProgress(long jarg1, AssetDelegate jarg1_, String jarg2, float jarg3);
  public final static native void AssetDelegate_onAssetUpdateError(long jarg1, AssetDelegate jarg1_, String jarg2);
  public final static native void AssetDelegate_onAssetUpdateFinished(long jarg1, AssetDelegate jarg1_);
  /**
   * The service is built from two strings, two long addresses and the delegate wrapper; it can
   * throw the legacy ArgumentException.
   */
  public final static native long new_AssetService(String jarg1, String jarg2, long jarg3, AssetDelegate jarg4, long jarg5) throws io.anyline2.legacy.ArgumentException;
  /**
   * Of the service methods, only checkForUpdates declares AnylineException.
   */
  public final static native void AssetService_checkForUpdates(long jarg1, AssetService jarg1_) throws AnylineException;
  public final static native void AssetService_update(long jarg1, AssetService jarg1_);
  public final static native String AssetService_getPath(long jarg1, AssetService jarg1_);
  public final static native String AssetService_getLocalValue(long jarg1, AssetService jarg1_, String jarg2);
  public final static native String AssetService_getReportingValues(long jarg1, AssetService jarg1_);
  /**
   * Files come back either as a native address or as a JSON string.
   */
  public final static native long AssetService_getFiles(long jarg1, AssetService jarg1_);
  public final static native String AssetService_getFilesJsonString(long jarg1, AssetService jarg1_);
  public final static native void AssetService_cancel(long jarg1, AssetService jarg1_);
  public final static native void delete_AssetService(long jarg1);
}
