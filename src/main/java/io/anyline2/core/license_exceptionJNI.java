package io.anyline2.core;

/**
 * Native getters for the numeric license error codes, which license_error_codes reads when it
 * initializes, plus the release call for a LicenseException's native object.
 */
public class license_exceptionJNI {
  public final static native int LicenseKeyInvalid_get();
  public final static native int LicenseKeyExpired_get();
  public final static native int LicenseNotInitialized_get();
  public final static native int LicenseOfflineLimitExceeded_get();
  public final static native int LicenseNotAuthorized_get();
  public final static native int LicenseCallNotVerified_get();
  public final static native int LicenseInvalid_get();
  public final static native int LicenseBarbarianInvalid_get();
  public final static native int LicenseOnlineCheckFailed_get();
  /**
   * Takes only the handle, with no wrapper argument.
   */
  public final static native void delete_LicenseException(long jarg1);
}
