/*
 * Opaque handle to a native JSON value. It only stores a pointer and never frees it, and its
 * swigRelease returns that pointer unchanged.
 */
package io.anyline2.core;

public class SWIGTYPE_p_Json__Value {
  private transient long nativePtr;
  
  protected SWIGTYPE_p_Json__Value(long cPtr, boolean futureUse) {
    nativePtr = cPtr;
  }
  
  protected SWIGTYPE_p_Json__Value() {
    nativePtr = 0L;
  }
  
  protected static long getCPtr(SWIGTYPE_p_Json__Value obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  protected static long swigRelease(SWIGTYPE_p_Json__Value obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
