/*
 * Wraps a native license checker whose pointer comes from getInstance, and each instance method
 * passes that pointer and the wrapper to a license_checkJNI call. Wrappers from getInstance do not
 * own the native object, so delete only clears the pointer, and there is no finalizer.
 */
package io.anyline2.core;

public class LicenseCheck {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected LicenseCheck(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(LicenseCheck obj)
  {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(LicenseCheck obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      // Ownership can be handed over only by an owning wrapper, so a wrapper made by getInstance,
      // which passes ownership false, always fails here.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public static LicenseCheck getInstance() {
    return new LicenseCheck(license_checkJNI.LicenseCheck_getInstance(), false);
  }

  public static String getVersionString() {
    return license_checkJNI.LicenseCheck_getVersionString();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared before the throw, so a second delete skips this branch and only
        // zeroes the pointer.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  /**
   * The Java body throws nothing itself, so a LicenseException can come only from the native call.
   */
  public void init(String licenseKey, String checkPath, String appIdentifier, String platform, NetworkInterface network, String hash) throws LicenseException {
    license_checkJNI.LicenseCheck_init(nativePtr, this, licenseKey, checkPath, appIdentifier, platform, NetworkInterface.getCPtr(network), hash);
  }

  public boolean isInitialized() {
    return license_checkJNI.LicenseCheck_isInitialized(nativePtr, this);
  }

  public void reset() {
    license_checkJNI.LicenseCheck_reset(nativePtr, this);
  }

  public void isValid(String moduleIdentifier) {
    license_checkJNI.LicenseCheck_isValid(nativePtr, this, moduleIdentifier);
  }

  public String getLicenseString() {
    return license_checkJNI.LicenseCheck_getLicenseString(nativePtr, this);
  }

  public LicenseInfo getLicenseInfo() {
    // The returned info owns its native memory, so its delete or its finalizer frees that memory.
    return new LicenseInfo(license_checkJNI.LicenseCheck_getLicenseInfo(nativePtr, this), true);
  }

  public boolean showWatermark() {
    return license_checkJNI.LicenseCheck_showWatermark(nativePtr, this);
  }

  public boolean showPopup() {
    return license_checkJNI.LicenseCheck_showPopup(nativePtr, this);
  }

}
