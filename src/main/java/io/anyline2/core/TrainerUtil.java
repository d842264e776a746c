/*
 * Static helpers that take a context, given either as a raw string or as a parsed TrainerContext,
 * and produce an auth token, a project config or a report of a corrected result. Each does this
 * with one native call that also receives a NetworkInterface pointer. parseContext converts the
 * string form into an owning TrainerContext, and sixteen string constants are read from the native
 * side when the class initializes. Instances carry only a native pointer and an ownership flag,
 * handled by delete, the finalizer and swigRelease.
 */
package io.anyline2.core;

public class TrainerUtil {
  /**
   * Sets fields that are declared at the bottom of the class; for instance fields the position of
   * the declaration does not matter.
   */
  protected TrainerUtil(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(TrainerUtil obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  protected static long swigRelease(TrainerUtil obj) {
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
  
  public static TrainerContext parseContext(String trainerContext) {
    // The TrainerContext comes back owning its native memory, so the caller frees it through
    // delete or the finalizer.
    return new TrainerContext(trainer_utilsJNI.TrainerUtil_parseContext(trainerContext), true);
  }
  
  public static String getAuthToken(String trainerContext, NetworkInterface network) {
    // In the String overload the native side receives the context text itself; a null network
    // sends pointer 0.
    return trainer_utilsJNI.TrainerUtil_getAuthToken__SWIG_0(trainerContext, NetworkInterface.getCPtr(network));
  }
  
  public static String getAuthToken(TrainerContext trainerContext, NetworkInterface network) {
    // The object overload passes both the context pointer and the object, so the context stays
    // reachable during the call; a null context sends 0.
    return trainer_utilsJNI.TrainerUtil_getAuthToken__SWIG_1(TrainerContext.getCPtr(trainerContext), trainerContext, NetworkInterface.getCPtr(network));
  }
  
  public static String getProjectConfig(String trainerContext, NetworkInterface network) {
    return trainer_utilsJNI.TrainerUtil_getProjectConfig__SWIG_0(trainerContext, NetworkInterface.getCPtr(network));
  }
  
  public static String getProjectConfig(TrainerContext trainerContext, NetworkInterface network) {
    return trainer_utilsJNI.TrainerUtil_getProjectConfig__SWIG_1(TrainerContext.getCPtr(trainerContext), trainerContext, NetworkInterface.getCPtr(network));
  }
  
  public static String reportCorrectedResult(String trainerContext, String blobKey, String correctedResult, NetworkInterface network) {
    // blobKey and correctedResult are passed through unchanged; the TrainerContext overload below
    // differs only in how the context is passed.
    return trainer_utilsJNI.TrainerUtil_reportCorrectedResult__SWIG_0(trainerContext, blobKey, correctedResult, NetworkInterface.getCPtr(network));
  }
  
  public static String reportCorrectedResult(TrainerContext trainerContext, String blobKey, String correctedResult, NetworkInterface network) {
    return trainer_utilsJNI.TrainerUtil_reportCorrectedResult__SWIG_1(TrainerContext.getCPtr(trainerContext), trainerContext, blobKey, correctedResult, NetworkInterface.getCPtr(network));
  }
  
  public TrainerUtil() {
    this(trainer_utilsJNI.new_TrainerUtil(), true);
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trainer_utilsJNI.delete_TrainerUtil(ptr);
      }
      nativePtr = 0L;
    }
  }
  
  /**
   * Each constant is fetched by a native call during class initialization, so the first use of
   * TrainerUtil triggers all sixteen reads. An exception in any of them leaves the class unable to
   * initialize.
   */
  public final static String k_infoFileName = trainer_utilsJNI.TrainerUtil_k_infoFileName_get();
  public final static String k_tokenFileName = trainer_utilsJNI.TrainerUtil_k_tokenFileName_get();
  public final static String k_configFileName = trainer_utilsJNI.TrainerUtil_k_configFileName_get();
  public final static String k_apiKey = trainer_utilsJNI.TrainerUtil_k_apiKey_get();
  public final static String k_projectID = trainer_utilsJNI.TrainerUtil_k_projectID_get();
  public final static String k_stage = trainer_utilsJNI.TrainerUtil_k_stage_get();
  public final static String k_auth_header = trainer_utilsJNI.TrainerUtil_k_auth_header_get();
  public final static String k_auth_header_default_value = trainer_utilsJNI.TrainerUtil_k_auth_header_default_value_get();
  public final static String k_url = trainer_utilsJNI.TrainerUtil_k_url_get();
  public final static String k_assetID = trainer_utilsJNI.TrainerUtil_k_assetID_get();
  public final static String k_assetVersion = trainer_utilsJNI.TrainerUtil_k_assetVersion_get();
  public final static String k_anylineVersion = trainer_utilsJNI.TrainerUtil_k_anylineVersion_get();
  public final static String k_url_default_value = trainer_utilsJNI.TrainerUtil_k_url_default_value_get();
  public final static String k_tokenCacheDirectory = trainer_utilsJNI.TrainerUtil_k_tokenCacheDirectory_get();
  public final static String k_configCacheDirectory = trainer_utilsJNI.TrainerUtil_k_configCacheDirectory_get();
  public final static String k_productName = trainer_utilsJNI.TrainerUtil_k_productName_get();
  /**
   * Instance fields set by the constructor; they are declared after the constants but assigned per
   * object, so this order has no effect.
   */
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;
  
}
