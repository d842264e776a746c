/*
 * Drives native scanning. A constructor builds the native controller from a JSON config, an asset
 * path, a schema path and a PluginCallback; after that, frames go to process, with isProcessing
 * and cancel to watch and stop work. Region, asset path, reporting values and JSON validation are
 * set through the same stored pointer. Plugin and result kinds come back as ints that are mapped
 * to the two nested enums. delete, the finalizer and swigRelease share the pointer and ownership
 * flag.
 */
package io.anyline2.core;

public class ScanController {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;
  
  protected ScanController(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(ScanController obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  protected static long swigRelease(ScanController obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  /**
   * A null callback sends pointer 0. The checkSchema flag is forwarded as given, and the shorter
   * overload below omits it.
   */
  public ScanController(String jsonConfig, String assetPath, String schemaPath, PluginCallback callback, boolean checkSchema) throws PluginException {
    this(scan_controllerJNI.new_ScanController__SWIG_0(jsonConfig, assetPath, schemaPath, PluginCallback.getCPtr(callback), checkSchema), true);
  }
  
  public ScanController(String jsonConfig, String assetPath, String schemaPath, PluginCallback callback) throws PluginException {
    this(scan_controllerJNI.new_ScanController__SWIG_1(jsonConfig, assetPath, schemaPath, PluginCallback.getCPtr(callback)), true);
  }
  
  /**
   * Static, so the plugin kind of a config can be read without building a controller. The native
   * int goes through PluginType.swigToEnum, which throws for unknown values.
   */
  public static PluginType getPluginTypeForJsonConfig(String jsonConfig) {
    return PluginType.swigToEnum(scan_controllerJNI.ScanController_getPluginTypeForJsonConfig(jsonConfig));
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        scan_controllerJNI.delete_ScanController(ptr);
      }
      nativePtr = 0L;
    }
  }
  
  public void setROI(ROI roi) {
    // A null roi sends pointer 0 along with the null reference.
    scan_controllerJNI.ScanController_setROI(nativePtr, this, ROI.getCPtr(roi), roi);
  }
  
  public ROI getROI() {
    // The returned ROI is created owning its native memory, so its own delete or finalizer frees
    // it, separately from this controller.
    return new ROI(scan_controllerJNI.ScanController_getROI(nativePtr, this), true);
  }
  
  public void setAssetPath(String assetPath) {
    scan_controllerJNI.ScanController_setAssetPath(nativePtr, this, assetPath);
  }
  
  public void addReportingValues(String reportingValues) throws PluginException, ArgumentException {
    scan_controllerJNI.ScanController_addReportingValues(nativePtr, this, reportingValues);
  }
  
  public void process(AnylineImage frame, boolean runSynchronized) throws AnylineException {
    scan_controllerJNI.ScanController_process(nativePtr, this, AnylineImage.getCPtr(frame), runSynchronized);
  }
  
  public boolean isProcessing() {
    return scan_controllerJNI.ScanController_isProcessing(nativePtr, this);
  }
  
  public void cancel() {
    scan_controllerJNI.ScanController_cancel(nativePtr, this);
  }
  
  public String getID() {
    return scan_controllerJNI.ScanController_getID(nativePtr, this);
  }
  
  public PluginType getPluginType() {
    return PluginType.swigToEnum(scan_controllerJNI.ScanController_getPluginType(nativePtr, this));
  }
  
  public ResultType getResultType() {
    return ResultType.swigToEnum(scan_controllerJNI.ScanController_getResultType(nativePtr, this));
  }
  
  public void validateJson(String jsonString, String pathToSchema, String schemaFileName) {
    scan_controllerJNI.ScanController_validateJson(nativePtr, this, jsonString, pathToSchema, schemaFileName);
  }
  
  public enum ResultType {
    BARCODE,
    ID,
    MRZ,
    OCR,
    METER,
    ODOMETER,
    LICENSE_PLATE,
    TIN,
    TIRE_SIZE,
    COMMERCIAL_TIRE_ID,
    TIRE_MAKE,
    CONTAINER,
    JAPANESE_LANDING_PERMISSION,
    VIN,
    VEHICLE_REGISTRATION_CERTIFICATE;
    
    /**
     * Values come from a counter that starts at 0 and rises in declaration order, so each
     * swigValue equals the constant's ordinal: BARCODE is 0, MRZ is 2 and
     * VEHICLE_REGISTRATION_CERTIFICATE is 14.
     */
    private final int swigValue = SwigNext.next++;
    
    public final int swigValue() {
      return swigValue;
    }
    
    public static ResultType swigToEnum(int swigValue) {
      ResultType[] swigValues = ResultType.class.getEnumConstants();
      // The fast path indexes the array directly. Because values match ordinals, any value from 0
      // to 14 hits here; for example, 2 returns MRZ.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ResultType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached only when the scan also fails, for example with 15 or -1, which no constant holds.
      throw new IllegalArgumentException("No enum " + ResultType.class + " with value " + swigValue);
    }
    
    // Counter kept outside the enum since constant initializers cannot touch the enum's own static fields
    private static final class SwigNext {
      private static int next = 0;
    }
  }
  
  public enum PluginType {
    BARCODE,
    ID,
    OCR,
    METER,
    LICENSE_PLATE,
    TIRE;
    
    /**
     * Same counter scheme as ResultType: BARCODE is 0 and TIRE is 5, matching the ordinals.
     */
    private final int swigValue = SwigNext.next++;
    
    public final int swigValue() {
      return swigValue;
    }
    
    public static PluginType swigToEnum(int swigValue) {
      PluginType[] swigValues = PluginType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback scan that, with values matching ordinals, finds nothing the fast path missed; any
      // value outside 0 to 5 ends in the exception.
      for (PluginType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PluginType.class + " with value " + swigValue);
    }
    
    // Counter kept outside the enum since constant initializers cannot touch the enum's own static fields
    private static final class SwigNext {
      private static int next = 0;
    }
  }
  
}
