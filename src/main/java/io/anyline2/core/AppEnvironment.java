/*
 * Exposes app and SDK environment values kept in native code through static calls:
 * initWithJsonString loads them from JSON, reset clears them, and the getters read single values.
 * The instance part only manages a native pointer and its ownership flag.
 */
package io.anyline2.core;

public class AppEnvironment {

  private transient long nativePtr;

  protected transient boolean swigCMemOwn;

  protected AppEnvironment(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(AppEnvironment obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Hands ownership of the native object to the caller. It throws if this wrapper does not own the
   * object, returns the pointer, and clears the flag so the following delete zeroes the pointer
   * without freeing it. A null argument returns 0.
   */
  protected static long swigRelease(AppEnvironment obj) {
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

  public static void initWithJsonString(String json) {
    app_environmentJNI.AppEnvironment_initWithJsonString(json);
  }

  public static void reset() {
    app_environmentJNI.AppEnvironment_reset();
  }

  public static String osVersion() {
    return app_environmentJNI.AppEnvironment_osVersion();
  }

  public static String deviceType() {
    return app_environmentJNI.AppEnvironment_deviceType();
  }

  public static String uuid() {
    return app_environmentJNI.AppEnvironment_uuid();
  }

  public static String anylineBuildNumber() {
    return app_environmentJNI.AppEnvironment_anylineBuildNumber();
  }

  public static String anylineVersionNumber() {
    return app_environmentJNI.AppEnvironment_anylineVersionNumber();
  }

  public static String appVersionNumber() {
    return app_environmentJNI.AppEnvironment_appVersionNumber();
  }

  public static String appBundleId() {
    return app_environmentJNI.AppEnvironment_appBundleId();
  }

  public static String platform() {
    return app_environmentJNI.AppEnvironment_platform();
  }

  public static String wrapperName() {
    return app_environmentJNI.AppEnvironment_wrapperName();
  }

  public static String wrapperPluginVersion() {
    return app_environmentJNI.AppEnvironment_wrapperPluginVersion();
  }

  public static String envPath() {
    return app_environmentJNI.AppEnvironment_envPath();
  }

  public static long maxRunMetricCollectionSize() {
    return app_environmentJNI.AppEnvironment_maxRunMetricCollectionSize();
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees at most once; a wrapper that does not own the object only drops its pointer.
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        app_environmentJNI.delete_AppEnvironment(nativePtr);
      }
      nativePtr = 0;
    }
  }

}
