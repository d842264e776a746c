/*
 * Declares static native accessors for the application environment: it is loaded from a JSON
 * string, cleared by reset, and queried through static string getters for OS, device, build, app,
 * platform and wrapper details.
 */
package io.anyline2.core;

public class app_environmentJNI {

  public final static native void AppEnvironment_initWithJsonString(String jarg1);
  public final static native void AppEnvironment_reset();
  public final static native String AppEnvironment_osVersion();
  public final static native String AppEnvironment_deviceType();
  public final static native String AppEnvironment_uuid();
  public final static native String AppEnvironment_anylineBuildNumber();
  public final static native String AppEnvironment_anylineVersionNumber();
  public final static native String AppEnvironment_appVersionNumber();
  public final static native String AppEnvironment_appBundleId();
  public final static native String AppEnvironment_platform();
  public final static native String AppEnvironment_wrapperName();
  public final static native String AppEnvironment_wrapperPluginVersion();
  public final static native String AppEnvironment_envPath();
  /**
   * The only getter that returns a number instead of a string.
   */
  public final static native long AppEnvironment_maxRunMetricCollectionSize();
  /**
   * Only delete takes an instance address; every other call here is static and takes no object
   * pointer.
   */
  public final static native void delete_AppEnvironment(long jarg1);
}
