/*
 * Native validation outcome holding a success flag and an error text; each getter and setter reads
 * or writes the native field through the pointer. Instances made by the public constructor, or
 * returned by JsonValidator.validate, own their native memory and free it in delete.
 */
package io.anyline2.core;

public class JsonValidationResult {

  private transient long nativePtr;

  private transient boolean memoryOwned;

  protected JsonValidationResult(long cPtr, boolean cMemoryOwn) {
    super();
    memoryOwned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(JsonValidationResult obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public JsonValidationResult() {
    this(json_validatorJNI.new_JsonValidationResult(), true);
  }

  /**
   * Once this is set to false, delete only zeroes the pointer and leaves the native object alive.
   */
  protected void swigSetCMemOwn(boolean own) {
    memoryOwned = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        json_validatorJNI.delete_JsonValidationResult(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setSuccess(boolean success) {
    json_validatorJNI.JsonValidationResult_success_set(nativePtr, this, success);
  }

  public boolean getSuccess() {
    return json_validatorJNI.JsonValidationResult_success_get(nativePtr, this);
  }

  public void setError(String error) {
    json_validatorJNI.JsonValidationResult_error_set(nativePtr, this, error);
  }

  public String getError() {
    return json_validatorJNI.JsonValidationResult_error_get(nativePtr, this);
  }

}
