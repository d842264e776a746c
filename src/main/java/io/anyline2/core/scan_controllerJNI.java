package io.anyline2.core;

/**
 * Native entry points for ROI and ScanController. Both live natively and are held as long handles.
 * Configuration goes in through the constructors and setters, and a processing run is started with
 * process, then queried or stopped with isProcessing and cancel.
 */
public class scan_controllerJNI {
  /**
   * ROI coordinates and size are plain ints, each with a set and get pair on the ROI handle.
   */
  public final static native void ROI_x_set(long jarg1, ROI jarg1_, int jarg2);
  public final static native int ROI_x_get(long jarg1, ROI jarg1_);
  public final static native void ROI_y_set(long jarg1, ROI jarg1_, int jarg2);
  public final static native int ROI_y_get(long jarg1, ROI jarg1_);
  public final static native void ROI_width_set(long jarg1, ROI jarg1_, int jarg2);
  public final static native int ROI_width_get(long jarg1, ROI jarg1_);
  public final static native void ROI_height_set(long jarg1, ROI jarg1_, int jarg2);
  public final static native int ROI_height_get(long jarg1, ROI jarg1_);
  public final static native long new_ROI();
  public final static native void delete_ROI(long jarg1);
  /**
   * Two constructors: _0 takes three strings, a long and a boolean; _1 drops the boolean. Both are
   * declared to throw PluginException.
   */
  public final static native long new_ScanController__SWIG_0(String jarg1, String jarg2, String jarg3, long jarg4, boolean jarg5) throws PluginException;
  public final static native long new_ScanController__SWIG_1(String jarg1, String jarg2, String jarg3, long jarg4) throws PluginException;
  public final static native void delete_ScanController(long jarg1);
  /**
   * Static, so a plugin type can be derived from a JSON string before any controller exists.
   */
  public final static native int ScanController_getPluginTypeForJsonConfig(String jarg1);
  /**
   * The region is passed as an ROI handle and wrapper, and getROI returns an ROI handle.
   */
  public final static native void ScanController_setROI(long jarg1, ScanController jarg1_, long jarg2, ROI jarg2_);
  public final static native long ScanController_getROI(long jarg1, ScanController jarg1_);
  public final static native void ScanController_setAssetPath(long jarg1, ScanController jarg1_, String jarg2);
  /**
   * Declared to throw PluginException and ArgumentException for the given string.
   */
  public final static native void ScanController_addReportingValues(long jarg1, ScanController jarg1_, String jarg2) throws PluginException, ArgumentException;
  /**
   * Takes a long handle and a boolean, and is the call declared to throw AnylineException.
   */
  public final static native void ScanController_process(long jarg1, ScanController jarg1_, long jarg2, boolean jarg3) throws AnylineException;
  public final static native boolean ScanController_isProcessing(long jarg1, ScanController jarg1_);
  public final static native void ScanController_cancel(long jarg1, ScanController jarg1_);
  public final static native String ScanController_getID(long jarg1, ScanController jarg1_);
  public final static native int ScanController_getPluginType(long jarg1, ScanController jarg1_);
  public final static native int ScanController_getResultType(long jarg1, ScanController jarg1_);
  /**
   * Instance call taking three strings with no return value, unlike the static
   * JsonValidator_validate, which returns a result handle.
   */
  public final static native void ScanController_validateJson(long jarg1, ScanController jarg1_, String jarg2, String jarg3, String jarg4);
}
