package io.anyline2.core;

/**
 * Native entry points for PublicLicense. Its validity check and version string are static calls,
 * separate from the create and release pair.
 */
public class public_licenseJNI {
  public final static native boolean PublicLicense_isLicenseValid();
  public final static native String PublicLicense_getVersionString();
  public final static native long new_PublicLicense();
  public final static native void delete_PublicLicense(long jarg1);
}
