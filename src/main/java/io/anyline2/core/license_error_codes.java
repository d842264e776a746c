/*
 * Java-side enumeration of license error codes, built as a class with fixed instances whose
 * numeric values are read from native code. Each instance pairs that native int with its Java
 * name. swigToEnum maps an int received from native code back to the matching instance.
 */
package io.anyline2.core;

public final class license_error_codes {
  /**
   * Each constant calls a native getter while the class initializes, so loading this class needs
   * the native implementations linked.
   */
  public static final license_error_codes LicenseKeyInvalid = new license_error_codes(license_exceptionJNI.LicenseKeyInvalid_get(), "LicenseKeyInvalid");
  public static final license_error_codes LicenseKeyExpired = new license_error_codes(license_exceptionJNI.LicenseKeyExpired_get(), "LicenseKeyExpired");
  public static final license_error_codes LicenseNotInitialized = new license_error_codes(license_exceptionJNI.LicenseNotInitialized_get(), "LicenseNotInitialized");
  public static final license_error_codes LicenseOfflineLimitExceeded = new license_error_codes(license_exceptionJNI.LicenseOfflineLimitExceeded_get(), "LicenseOfflineLimitExceeded");
  public static final license_error_codes LicenseNotAuthorized = new license_error_codes(license_exceptionJNI.LicenseNotAuthorized_get(), "LicenseNotAuthorized");
  public static final license_error_codes LicenseCallNotVerified = new license_error_codes(license_exceptionJNI.LicenseCallNotVerified_get(), "LicenseCallNotVerified");
  public static final license_error_codes LicenseInvalid = new license_error_codes(license_exceptionJNI.LicenseInvalid_get(), "LicenseInvalid");
  public static final license_error_codes LicenseBarbarianInvalid = new license_error_codes(license_exceptionJNI.LicenseBarbarianInvalid_get(), "LicenseBarbarianInvalid");
  public static final license_error_codes LicenseOnlineCheckFailed = new license_error_codes(license_exceptionJNI.LicenseOnlineCheckFailed_get(), "LicenseOnlineCheckFailed");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Fast path first: if the value is a valid index and the instance stored there has that value,
   * it returns directly. For example, if LicenseKeyExpired's value were 1, swigToEnum(1) would hit
   * swigValues[1]. Any other value falls to a linear scan, and a value matching no instance raises
   * IllegalArgumentException.
   */
  public static license_error_codes swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + license_error_codes.class + " with value " + swigValue);
  }

  /**
   * Private, so the instances above are the only ones and reference comparison between them is
   * meaningful.
   */
  private license_error_codes(int swigValue, String swigName) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  /**
   * Must stay below the constants: static initializers run in text order, so moving this array
   * above them would fill it with nulls. Its order sets which values the fast path in swigToEnum
   * hits.
   */
  private static license_error_codes[] swigValues = { LicenseKeyInvalid, LicenseKeyExpired, LicenseNotInitialized, LicenseOfflineLimitExceeded, LicenseNotAuthorized, LicenseCallNotVerified, LicenseInvalid, LicenseBarbarianInvalid, LicenseOnlineCheckFailed };
  private final String swigName;
  private final int swigValue;
}
