package io.anyline2.core;

/**
 * Native entry points for the license check, its LicenseInfo record and the two container types
 * that record uses, VectorOfString and MapOfStringVectorString. Every native object is passed as a
 * long handle. Most calls on an existing object take that handle first and its Java wrapper
 * second. new_ calls return fresh handles and delete_ calls release them. Map traversal combines
 * begin, end, isNot, getNextUnchecked and the key and value getters. The license flow starts from
 * the handle returned by LicenseCheck_getInstance, which the later LicenseCheck calls take as
 * their first argument.
 */
public class license_checkJNI {
  /**
   * The three vector constructors differ by suffix because Java overloads of one native name need
   * distinct symbols. _0 takes no arguments, _1 takes another vector's handle, and _2 takes an int
   * and a string.
   */
  public final static native long new_VectorOfString__SWIG_0();
  public final static native long new_VectorOfString__SWIG_1(long jarg1, VectorOfString jarg1_);
  /**
   * Capacity comes back as a long, while doSize returns an int, so the two counts are not
   * interchangeable without a range check.
   */
  public final static native long VectorOfString_capacity(long jarg1, VectorOfString jarg1_);
  /**
   * The requested capacity travels as a long.
   */
  public final static native void VectorOfString_reserve(long jarg1, VectorOfString jarg1_, long jarg2);
  public final static native boolean VectorOfString_isEmpty(long jarg1, VectorOfString jarg1_);
  public final static native void VectorOfString_clear(long jarg1, VectorOfString jarg1_);
  public final static native long new_VectorOfString__SWIG_2(int jarg1, String jarg2);
  /**
   * The do-prefixed calls take and return int indices; doGet, doSet and doRemove return the
   * element as a String.
   */
  public final static native int VectorOfString_doSize(long jarg1, VectorOfString jarg1_);
  public final static native void VectorOfString_doAdd__SWIG_0(long jarg1, VectorOfString jarg1_, String jarg2);
  /**
   * Overload that inserts at the given int index, while _0 appends.
   */
  public final static native void VectorOfString_doAdd__SWIG_1(long jarg1, VectorOfString jarg1_, int jarg2, String jarg3);
  public final static native String VectorOfString_doRemove(long jarg1, VectorOfString jarg1_, int jarg2);
  public final static native String VectorOfString_doGet(long jarg1, VectorOfString jarg1_, int jarg2);
  /**
   * Returns a String alongside writing the new one at the index.
   */
  public final static native String VectorOfString_doSet(long jarg1, VectorOfString jarg1_, int jarg2, String jarg3);
  /**
   * Removes a range given by two int indices in one native call instead of one doRemove per
   * element.
   */
  public final static native void VectorOfString_doRemoveRange(long jarg1, VectorOfString jarg1_, int jarg2, int jarg3);
  /**
   * Releases the vector behind the handle; using that handle afterwards is not covered by any call
   * here.
   */
  public final static native void delete_VectorOfString(long jarg1);
  public final static native long new_MapOfStringVectorString__SWIG_0();
  public final static native long new_MapOfStringVectorString__SWIG_1(long jarg1, MapOfStringVectorString jarg1_);
  /**
   * Iterator calls take the iterator's handle and its MapOfStringVectorString.Iterator wrapper.
   * getNextUnchecked returns a long iterator handle.
   */
  public final static native long MapOfStringVectorString_Iterator_getNextUnchecked(long jarg1, MapOfStringVectorString.Iterator jarg1_);
  /**
   * Compares two iterator handles, so a loop can run from begin until the iterator no longer
   * differs from end.
   */
  public final static native boolean MapOfStringVectorString_Iterator_isNot(long jarg1, MapOfStringVectorString.Iterator jarg1_, long jarg2, MapOfStringVectorString.Iterator jarg2_);
  public final static native String MapOfStringVectorString_Iterator_getKey(long jarg1, MapOfStringVectorString.Iterator jarg1_);
  /**
   * Values are vectors, so the value comes back as a VectorOfString handle rather than a Java
   * object.
   */
  public final static native long MapOfStringVectorString_Iterator_getValue(long jarg1, MapOfStringVectorString.Iterator jarg1_);
  /**
   * Replaces the value at the iterator with the vector whose handle is given.
   */
  public final static native void MapOfStringVectorString_Iterator_setValue(long jarg1, MapOfStringVectorString.Iterator jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native void delete_MapOfStringVectorString_Iterator(long jarg1);
  public final static native boolean MapOfStringVectorString_isEmpty(long jarg1, MapOfStringVectorString jarg1_);
  public final static native void MapOfStringVectorString_clear(long jarg1, MapOfStringVectorString jarg1_);
  /**
   * Lookup by key returns an iterator handle, the same kind that begin and end produce.
   */
  public final static native long MapOfStringVectorString_find(long jarg1, MapOfStringVectorString jarg1_, String jarg2);
  public final static native long MapOfStringVectorString_begin(long jarg1, MapOfStringVectorString jarg1_);
  public final static native long MapOfStringVectorString_end(long jarg1, MapOfStringVectorString jarg1_);
  /**
   * Size and key presence are computed natively and returned as int and boolean.
   */
  public final static native int MapOfStringVectorString_sizeImpl(long jarg1, MapOfStringVectorString jarg1_);
  public final static native boolean MapOfStringVectorString_containsImpl(long jarg1, MapOfStringVectorString jarg1_, String jarg2);
  /**
   * Stores a key with a VectorOfString passed by handle and wrapper.
   */
  public final static native void MapOfStringVectorString_putUnchecked(long jarg1, MapOfStringVectorString jarg1_, String jarg2, long jarg3, VectorOfString jarg3_);
  /**
   * Removal takes an iterator, not a key, so removing by key needs a find first.
   */
  public final static native void MapOfStringVectorString_removeUnchecked(long jarg1, MapOfStringVectorString jarg1_, long jarg2, MapOfStringVectorString.Iterator jarg2_);
  public final static native void delete_MapOfStringVectorString(long jarg1);
  /**
   * Static with no handle argument; it returns the LicenseCheck handle that the following
   * LicenseCheck calls take first.
   */
  public final static native long LicenseCheck_getInstance();
  /**
   * Static as well, so the version string can be read without an instance handle.
   */
  public final static native String LicenseCheck_getVersionString();
  /**
   * Takes four strings, a long and a final string after the instance. It is the one LicenseCheck
   * call declared to throw LicenseException.
   */
  public final static native void LicenseCheck_init(long jarg1, LicenseCheck jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, long jarg6, String jarg7) throws LicenseException;
  public final static native boolean LicenseCheck_isInitialized(long jarg1, LicenseCheck jarg1_);
  public final static native void LicenseCheck_reset(long jarg1, LicenseCheck jarg1_);
  /**
   * Returns nothing; it takes one string after the instance.
   */
  public final static native void LicenseCheck_isValid(long jarg1, LicenseCheck jarg1_, String jarg2);
  public final static native String LicenseCheck_getLicenseString(long jarg1, LicenseCheck jarg1_);
  /**
   * Returns the handle of a LicenseInfo, whose fields are read through the LicenseInfo accessors
   * below.
   */
  public final static native long LicenseCheck_getLicenseInfo(long jarg1, LicenseCheck jarg1_);
  public final static native boolean LicenseCheck_showWatermark(long jarg1, LicenseCheck jarg1_);
  public final static native boolean LicenseCheck_showPopup(long jarg1, LicenseCheck jarg1_);
  /**
   * Four static int getters whose values are read from native code each call rather than fixed in
   * Java.
   */
  public final static native int UNINITIALIZED_get();
  public final static native int OFF_get();
  public final static native int PING_get();
  public final static native int ON_get();
  /**
   * Each LicenseInfo field has a set and get pair taking the record's handle and wrapper. Scalar
   * fields pass ints, booleans or strings by value.
   */
  public final static native void LicenseInfo_licenseKeyMajorVersion_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_licenseKeyMajorVersion_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_licenseKeyMinorVersion_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_licenseKeyMinorVersion_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_debugReporting_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_debugReporting_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_majorVersion_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_majorVersion_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_minorVersion_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_minorVersion_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_maxDaysNotReported_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_maxDaysNotReported_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_advancedBarcode_set(long jarg1, LicenseInfo jarg1_, boolean jarg2);
  public final static native boolean LicenseInfo_advancedBarcode_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_multiBarcode_set(long jarg1, LicenseInfo jarg1_, boolean jarg2);
  public final static native boolean LicenseInfo_multiBarcode_get(long jarg1, LicenseInfo jarg1_);
  /**
   * Vector-valued fields are set from and returned as VectorOfString handles.
   */
  public final static native void LicenseInfo_supportedBarcodeFormats_set(long jarg1, LicenseInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long LicenseInfo_supportedBarcodeFormats_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_platforms_set(long jarg1, LicenseInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long LicenseInfo_platforms_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_scopes_set(long jarg1, LicenseInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long LicenseInfo_scopes_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_showWatermark_set(long jarg1, LicenseInfo jarg1_, boolean jarg2);
  public final static native boolean LicenseInfo_showWatermark_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_showPopup_set(long jarg1, LicenseInfo jarg1_, boolean jarg2);
  public final static native boolean LicenseInfo_showPopup_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_toleranceDays_set(long jarg1, LicenseInfo jarg1_, int jarg2);
  public final static native int LicenseInfo_toleranceDays_get(long jarg1, LicenseInfo jarg1_);
  public final static native void LicenseInfo_validDate_set(long jarg1, LicenseInfo jarg1_, String jarg2);
  public final static native String LicenseInfo_validDate_get(long jarg1, LicenseInfo jarg1_);
  /**
   * appIdentifiers is map-valued, so it moves as a MapOfStringVectorString handle and can be
   * walked with the map iterator calls above.
   */
  public final static native void LicenseInfo_appIdentifiers_set(long jarg1, LicenseInfo jarg1_, long jarg2, MapOfStringVectorString jarg2_);
  public final static native long LicenseInfo_appIdentifiers_get(long jarg1, LicenseInfo jarg1_);
  /**
   * Creates a standalone LicenseInfo record; delete_LicenseInfo releases it.
   */
  public final static native long new_LicenseInfo();
  public final static native void delete_LicenseInfo(long jarg1);
}
