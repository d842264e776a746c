/*
 * Opaque handle holding a raw native pointer with no ownership flag and no delete, so it never
 * frees what it points to.
 */
package io.anyline2.core;

public class SWIGTYPE_p_std__shared_ptrT_al__AssetDelegate_t {
  private transient long nativePtr;
  
  protected SWIGTYPE_p_std__shared_ptrT_al__AssetDelegate_t(long cPtr, boolean futureUse) {
    nativePtr = cPtr;
  }
  
  protected SWIGTYPE_p_std__shared_ptrT_al__AssetDelegate_t() {
    nativePtr = 0L;
  }
  
  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_al__AssetDelegate_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
