/*
 * Checks a JSON string against a schema path and spec in native code. validate is static and
 * returns a new result that owns its native memory, while an instance carries only a pointer for
 * its own lifecycle.
 */
package io.anyline2.core;

public class JsonValidator {

  private transient long nativePtr;

  private transient boolean memoryOwned;

  protected JsonValidator(long cPtr, boolean cMemoryOwn) {
    super();
    memoryOwned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(JsonValidator obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public static JsonValidationResult validate(String json, String schemaPath, String spec) {
    return new JsonValidationResult(json_validatorJNI.JsonValidator_validate(json, schemaPath, spec), true);
  }

  public JsonValidator() {
    this(json_validatorJNI.new_JsonValidator(), true);
  }

  /**
   * With ownership set to false, delete zeroes the pointer without freeing the native object.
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
        json_validatorJNI.delete_JsonValidator(nativePtr);
      }
      nativePtr = 0;
    }
  }

}
