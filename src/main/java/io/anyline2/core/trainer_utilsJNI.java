/*
 * Declares the static native entry points that Java wrapper classes call to reach native
 * TrainerUtil, Version and TrainerContext code. Native objects cross the boundary as long
 * addresses; where a method also takes a Version or TrainerContext argument, that Java object is
 * passed alongside its raw address. Each data field has a _set and _get pair. Each type has a new_
 * function that returns an address and a delete_ function that takes one back. None of these
 * methods has a Java body, so every call runs in native code.
 */
package io.anyline2.core;

public class trainer_utilsJNI {
  /**
   * Returns a long rather than an object, in the same form as the new_ functions below, so the
   * result is a raw native value with no Java owner attached.
   */
  public final static native long TrainerUtil_parseContext(String jarg1);
  /**
   * Each TrainerUtil call exists twice. The __SWIG_0 form takes a String plus a long. The __SWIG_1
   * form takes a TrainerContext address and its Java object in place of that String. Both forms
   * return a String.
   */
  public final static native String TrainerUtil_getAuthToken__SWIG_0(String jarg1, long jarg2);
  public final static native String TrainerUtil_getAuthToken__SWIG_1(long jarg1, TrainerContext jarg1_, long jarg2);
  public final static native String TrainerUtil_getProjectConfig__SWIG_0(String jarg1, long jarg2);
  public final static native String TrainerUtil_getProjectConfig__SWIG_1(long jarg1, TrainerContext jarg1_, long jarg2);
  public final static native String TrainerUtil_reportCorrectedResult__SWIG_0(String jarg1, String jarg2, String jarg3, long jarg4);
  public final static native String TrainerUtil_reportCorrectedResult__SWIG_1(long jarg1, TrainerContext jarg1_, String jarg2, String jarg3, long jarg4);
  /**
   * These are read-only constants: each _get returns a String held on the native side, and there
   * is no matching _set, so Java cannot change them.
   */
  public final static native String TrainerUtil_k_infoFileName_get();
  public final static native String TrainerUtil_k_tokenFileName_get();
  public final static native String TrainerUtil_k_configFileName_get();
  public final static native String TrainerUtil_k_apiKey_get();
  public final static native String TrainerUtil_k_projectID_get();
  public final static native String TrainerUtil_k_stage_get();
  public final static native String TrainerUtil_k_auth_header_get();
  public final static native String TrainerUtil_k_auth_header_default_value_get();
  public final static native String TrainerUtil_k_url_get();
  public final static native String TrainerUtil_k_assetID_get();
  public final static native String TrainerUtil_k_assetVersion_get();
  public final static native String TrainerUtil_k_anylineVersion_get();
  public final static native String TrainerUtil_k_url_default_value_get();
  public final static native String TrainerUtil_k_tokenCacheDirectory_get();
  public final static native String TrainerUtil_k_configCacheDirectory_get();
  public final static native String TrainerUtil_k_productName_get();
  /**
   * Paired constructor and destructor for TrainerUtil; delete_TrainerUtil expects the address that
   * new_TrainerUtil returned.
   */
  public final static native long new_TrainerUtil();
  public final static native void delete_TrainerUtil(long jarg1);
  /**
   * major, minor and patch are int fields and suffix is a String field; every accessor takes the
   * Version address first and the Java object second.
   */
  public final static native void Version_major_set(long jarg1, Version jarg1_, int jarg2);
  public final static native int Version_major_get(long jarg1, Version jarg1_);
  public final static native void Version_minor_set(long jarg1, Version jarg1_, int jarg2);
  public final static native int Version_minor_get(long jarg1, Version jarg1_);
  public final static native void Version_patch_set(long jarg1, Version jarg1_, int jarg2);
  public final static native int Version_patch_get(long jarg1, Version jarg1_);
  public final static native void Version_suffix_set(long jarg1, Version jarg1_, String jarg2);
  public final static native String Version_suffix_get(long jarg1, Version jarg1_);
  /**
   * There are two constructors, one without arguments and one taking a String. Both return an
   * address that is used by the accessors above and by delete_Version.
   */
  public final static native long new_Version__SWIG_0();
  public final static native long new_Version__SWIG_1(String jarg1);
  public final static native String Version_toString(long jarg1, Version jarg1_);
  /**
   * Takes two Version address and object pairs and returns an int computed in native code.
   */
  public final static native int Version_compare(long jarg1, Version jarg1_, long jarg2, Version jarg2_);
  public final static native int Version_getSuffixIteration(long jarg1, Version jarg1_);
  public final static native void Version_toDefinite(long jarg1, Version jarg1_);
  public final static native boolean Version_isDefinite(long jarg1, Version jarg1_);
  public final static native boolean Version_isUndefined(long jarg1, Version jarg1_);
  public final static native void delete_Version(long jarg1);
  public final static native void TrainerContext_apiUrl_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_apiUrl_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_authHeader_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_authHeader_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_stage_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_stage_get(long jarg1, TrainerContext jarg1_);
  /**
   * Unlike the String fields, anylineVersion and assetVersion hold Version values. The setter
   * takes a Version address and object, while the getter returns a bare long address instead of a
   * Version.
   */
  public final static native void TrainerContext_anylineVersion_set(long jarg1, TrainerContext jarg1_, long jarg2, Version jarg2_);
  public final static native long TrainerContext_anylineVersion_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_productName_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_productName_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_assetVersion_set(long jarg1, TrainerContext jarg1_, long jarg2, Version jarg2_);
  public final static native long TrainerContext_assetVersion_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_apiKey_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_apiKey_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_projectID_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_projectID_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_assetID_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_assetID_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_tokenCacheDirectory_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_tokenCacheDirectory_get(long jarg1, TrainerContext jarg1_);
  public final static native void TrainerContext_configCacheDirectory_set(long jarg1, TrainerContext jarg1_, String jarg2);
  public final static native String TrainerContext_configCacheDirectory_get(long jarg1, TrainerContext jarg1_);
  /**
   * TrainerContext follows the same new_ and delete_ lifecycle as TrainerUtil and Version.
   */
  public final static native long new_TrainerContext();
  public final static native void delete_TrainerContext(long jarg1);
}
