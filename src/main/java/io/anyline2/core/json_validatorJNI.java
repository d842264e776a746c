/*
 * Native entry points for JsonValidationResult and JsonValidator. The native objects are held in
 * Java as long handles: new_ methods create them and delete_ methods release them.
 */
package io.anyline2.core;

public class json_validatorJNI {
  /**
   * Field accessors take the object's handle followed by its Java wrapper.
   */
  public final static native void JsonValidationResult_success_set(long jarg1, JsonValidationResult jarg1_, boolean jarg2);
  public final static native boolean JsonValidationResult_success_get(long jarg1, JsonValidationResult jarg1_);
  public final static native void JsonValidationResult_error_set(long jarg1, JsonValidationResult jarg1_, String jarg2);
  public final static native String JsonValidationResult_error_get(long jarg1, JsonValidationResult jarg1_);
  public final static native long new_JsonValidationResult();
  public final static native void delete_JsonValidationResult(long jarg1);
  /**
   * Static call on three strings that returns a result-object handle, not a boolean; read the
   * outcome through the success and error getters above.
   */
  public final static native long JsonValidator_validate(String jarg1, String jarg2, String jarg3);
  public final static native long new_JsonValidator();
  public final static native void delete_JsonValidator(long jarg1);
}
