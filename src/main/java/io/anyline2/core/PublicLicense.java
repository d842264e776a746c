/*
 * Holds a native license object and offers two static native queries, one for license validity and
 * one for a version string. Instances keep a raw pointer plus an ownership flag, which delete, the
 * finalizer and swigRelease all consult.
 */
package io.anyline2.core;

public class PublicLicense {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;
  
  protected PublicLicense(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(PublicLicense obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  /**
   * Hands the native pointer to the caller. It clears the flag before delete so delete only zeroes
   * the field without freeing, throws when this wrapper does not own the memory, and yields 0 for
   * null.
   */
  protected static long swigRelease(PublicLicense obj) {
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
  
  public static boolean isLicenseValid() {
    return public_licenseJNI.PublicLicense_isLicenseValid();
  }
  
  public static String getVersionString() {
    return public_licenseJNI.PublicLicense_getVersionString();
  }
  
  public PublicLicense() {
    this(public_licenseJNI.new_PublicLicense(), true);
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        public_licenseJNI.delete_PublicLicense(ptr);
      }
      nativePtr = 0L;
    }
  }
  
}
