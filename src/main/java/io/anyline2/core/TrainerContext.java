/*
 * Bundles string and version settings in one native object: service URL, auth header, stage, key,
 * project and asset ids, product name, two versions and two cache directories. Each getter and
 * setter forwards to trainer_utilsJNI with the stored pointer, so the values are held only on the
 * native side and not in Java fields. TrainerUtil.parseContext builds an owning instance from a
 * string, and TrainerUtil methods accept such an instance in place of that string.
 */
package io.anyline2.core;

public class TrainerContext {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;
  
  protected TrainerContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(TrainerContext obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  /**
   * Gives up ownership: the flag is cleared before delete, so the native object survives and its
   * pointer goes to the caller. Throws if this wrapper does not own the memory.
   */
  protected static long swigRelease(TrainerContext obj) {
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
  
  public TrainerContext() {
    this(trainer_utilsJNI.new_TrainerContext(), true);
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Once nativePtr is zeroed, later accessor calls pass pointer 0 to the native side.
   */
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trainer_utilsJNI.delete_TrainerContext(ptr);
      }
      nativePtr = 0L;
    }
  }
  
  public void setApiUrl(String value) {
    trainer_utilsJNI.TrainerContext_apiUrl_set(nativePtr, this, value);
  }
  
  public String getApiUrl() {
    return trainer_utilsJNI.TrainerContext_apiUrl_get(nativePtr, this);
  }
  
  public void setAuthHeader(String value) {
    trainer_utilsJNI.TrainerContext_authHeader_set(nativePtr, this, value);
  }
  
  public String getAuthHeader() {
    return trainer_utilsJNI.TrainerContext_authHeader_get(nativePtr, this);
  }
  
  public void setStage(String value) {
    trainer_utilsJNI.TrainerContext_stage_set(nativePtr, this, value);
  }
  
  public String getStage() {
    return trainer_utilsJNI.TrainerContext_stage_get(nativePtr, this);
  }
  
  public void setAnylineVersion(Version value) {
    // Both the Version's pointer and the Version itself are passed; a null value sends pointer 0.
    trainer_utilsJNI.TrainerContext_anylineVersion_set(nativePtr, this, Version.getCPtr(value), value);
  }
  
  public Version getAnylineVersion() {
    long cPtr = trainer_utilsJNI.TrainerContext_anylineVersion_get(nativePtr, this);
    // A 0 from the native side becomes null. Otherwise the Version is built with ownership false,
    // so its delete leaves the native data in place.
    return (cPtr == 0) ? null : new Version(cPtr, false);
  }
  
  public void setProductName(String value) {
    trainer_utilsJNI.TrainerContext_productName_set(nativePtr, this, value);
  }
  
  public String getProductName() {
    return trainer_utilsJNI.TrainerContext_productName_get(nativePtr, this);
  }
  
  public void setAssetVersion(Version value) {
    trainer_utilsJNI.TrainerContext_assetVersion_set(nativePtr, this, Version.getCPtr(value), value);
  }
  
  public Version getAssetVersion() {
    long cPtr = trainer_utilsJNI.TrainerContext_assetVersion_get(nativePtr, this);
    // Same non-owning wrapping as the other Version getter, with null for a 0 pointer.
    return (cPtr == 0) ? null : new Version(cPtr, false);
  }
  
  public void setApiKey(String value) {
    trainer_utilsJNI.TrainerContext_apiKey_set(nativePtr, this, value);
  }
  
  public String getApiKey() {
    return trainer_utilsJNI.TrainerContext_apiKey_get(nativePtr, this);
  }
  
  public void setProjectID(String value) {
    trainer_utilsJNI.TrainerContext_projectID_set(nativePtr, this, value);
  }
  
  public String getProjectID() {
    return trainer_utilsJNI.TrainerContext_projectID_get(nativePtr, this);
  }
  
  public void setAssetID(String value) {
    trainer_utilsJNI.TrainerContext_assetID_set(nativePtr, this, value);
  }
  
  public String getAssetID() {
    return trainer_utilsJNI.TrainerContext_assetID_get(nativePtr, this);
  }
  
  public void setTokenCacheDirectory(String value) {
    trainer_utilsJNI.TrainerContext_tokenCacheDirectory_set(nativePtr, this, value);
  }
  
  public String getTokenCacheDirectory() {
    return trainer_utilsJNI.TrainerContext_tokenCacheDirectory_get(nativePtr, this);
  }
  
  public void setConfigCacheDirectory(String value) {
    trainer_utilsJNI.TrainerContext_configCacheDirectory_set(nativePtr, this, value);
  }
  
  public String getConfigCacheDirectory() {
    return trainer_utilsJNI.TrainerContext_configCacheDirectory_get(nativePtr, this);
  }
  
}
