/*
 * Opaque handle to a native string vector. It stores only the pointer and frees nothing, and
 * swigRelease returns that pointer, or 0 for null, without changing the handle.
 */
package io.anyline2.core;

public class SWIGTYPE_p_std__vectorT_std__string_t {
  private transient long nativePtr;
  
  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    nativePtr = cPtr;
  }
  
  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    nativePtr = 0L;
  }
  
  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  protected static long swigRelease(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
