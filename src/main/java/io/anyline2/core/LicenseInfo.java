/*
 * Mirrors a native license description field by field, with each getter and setter pair reading or
 * writing one native member through the stored pointer. Instances from the public constructor or
 * from LicenseCheck.getLicenseInfo own that memory and free it on delete or finalization. The
 * vector and map getters return wrappers that do not own theirs.
 */
package io.anyline2.core;

public class LicenseInfo {
  protected transient boolean swigCMemOwn;
  /**
   * Holds the native address, which is zero after delete and is still passed to every accessor
   * after that.
   */
  private transient long nativePtr;

  protected LicenseInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(LicenseInfo obj)
  {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(LicenseInfo obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      // Only an owning wrapper can hand its pointer over. Afterwards the flag is false, so the
      // delete below only zeroes this wrapper's pointer and the returned pointer becomes the
      // caller's to manage.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public LicenseInfo() {
    this(license_checkJNI.new_LicenseInfo(), true);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the free, so a repeated call finds it false and frees
        // nothing.
        swigCMemOwn = false;
        license_checkJNI.delete_LicenseInfo(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setLicenseKeyMajorVersion(int value) {
    license_checkJNI.LicenseInfo_licenseKeyMajorVersion_set(nativePtr, this, value);
  }

  public int getLicenseKeyMajorVersion() {
    return license_checkJNI.LicenseInfo_licenseKeyMajorVersion_get(nativePtr, this);
  }

  public void setLicenseKeyMinorVersion(int value) {
    license_checkJNI.LicenseInfo_licenseKeyMinorVersion_set(nativePtr, this, value);
  }

  public int getLicenseKeyMinorVersion() {
    return license_checkJNI.LicenseInfo_licenseKeyMinorVersion_get(nativePtr, this);
  }

  public void setDebugReporting(DebugReporting value) {
    // A null value throws NullPointerException here, before any native call, because its numeric
    // value is read first.
    license_checkJNI.LicenseInfo_debugReporting_set(nativePtr, this, value.swigValue());
  }

  public DebugReporting getDebugReporting() {
    return DebugReporting.swigToEnum(license_checkJNI.LicenseInfo_debugReporting_get(nativePtr, this));
  }

  public void setMajorVersion(int value) {
    license_checkJNI.LicenseInfo_majorVersion_set(nativePtr, this, value);
  }

  public int getMajorVersion() {
    return license_checkJNI.LicenseInfo_majorVersion_get(nativePtr, this);
  }

  public void setMinorVersion(int value) {
    license_checkJNI.LicenseInfo_minorVersion_set(nativePtr, this, value);
  }

  public int getMinorVersion() {
    return license_checkJNI.LicenseInfo_minorVersion_get(nativePtr, this);
  }

  public void setMaxDaysNotReported(int value) {
    license_checkJNI.LicenseInfo_maxDaysNotReported_set(nativePtr, this, value);
  }

  public int getMaxDaysNotReported() {
    return license_checkJNI.LicenseInfo_maxDaysNotReported_get(nativePtr, this);
  }

  public void setAdvancedBarcode(boolean value) {
    license_checkJNI.LicenseInfo_advancedBarcode_set(nativePtr, this, value);
  }

  public boolean getAdvancedBarcode() {
    return license_checkJNI.LicenseInfo_advancedBarcode_get(nativePtr, this);
  }

  public void setMultiBarcode(boolean value) {
    license_checkJNI.LicenseInfo_multiBarcode_set(nativePtr, this, value);
  }

  public boolean getMultiBarcode() {
    return license_checkJNI.LicenseInfo_multiBarcode_get(nativePtr, this);
  }

  public void setSupportedBarcodeFormats(VectorOfString value) {
    // Both the native pointer and the Java wrapper are passed, and a null vector becomes pointer
    // zero through getCPtr.
    license_checkJNI.LicenseInfo_supportedBarcodeFormats_set(nativePtr, this, VectorOfString.getCPtr(value), value);
  }

  public VectorOfString getSupportedBarcodeFormats() {
    long cPtr = license_checkJNI.LicenseInfo_supportedBarcodeFormats_get(nativePtr, this);
    // A zero pointer becomes null. Otherwise the wrapper is created with ownership false, so
    // deleting or finalizing it never frees the native vector.
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

  public void setPlatforms(VectorOfString value) {
    license_checkJNI.LicenseInfo_platforms_set(nativePtr, this, VectorOfString.getCPtr(value), value);
  }

  public VectorOfString getPlatforms() {
    long cPtr = license_checkJNI.LicenseInfo_platforms_get(nativePtr, this);
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

  public void setScopes(VectorOfString value) {
    license_checkJNI.LicenseInfo_scopes_set(nativePtr, this, VectorOfString.getCPtr(value), value);
  }

  public VectorOfString getScopes() {
    long cPtr = license_checkJNI.LicenseInfo_scopes_get(nativePtr, this);
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

  public void setShowWatermark(boolean value) {
    license_checkJNI.LicenseInfo_showWatermark_set(nativePtr, this, value);
  }

  public boolean getShowWatermark() {
    return license_checkJNI.LicenseInfo_showWatermark_get(nativePtr, this);
  }

  public void setShowPopup(boolean value) {
    license_checkJNI.LicenseInfo_showPopup_set(nativePtr, this, value);
  }

  public boolean getShowPopup() {
    return license_checkJNI.LicenseInfo_showPopup_get(nativePtr, this);
  }

  public void setToleranceDays(int value) {
    license_checkJNI.LicenseInfo_toleranceDays_set(nativePtr, this, value);
  }

  public int getToleranceDays() {
    return license_checkJNI.LicenseInfo_toleranceDays_get(nativePtr, this);
  }

  /**
   * The date travels as a plain Java string, and nothing on this side parses it.
   */
  public void setValidDate(String value) { license_checkJNI.LicenseInfo_validDate_set(nativePtr, this, value); }

  public String getValidDate() {
    return license_checkJNI.LicenseInfo_validDate_get(nativePtr, this);
  }

  public void setAppIdentifiers(MapOfStringVectorString value) {
    // As with the vector setters, a null map is passed as pointer zero.
    license_checkJNI.LicenseInfo_appIdentifiers_set(nativePtr, this, MapOfStringVectorString.getCPtr(value), value);
  }

  public MapOfStringVectorString getAppIdentifiers() {
    long cPtr = license_checkJNI.LicenseInfo_appIdentifiers_get(nativePtr, this);
    // This map wrapper likewise does not own its memory, and its lookups go to the native map each
    // time.
    return (cPtr == 0) ? null : new MapOfStringVectorString(cPtr, false);
  }

}
