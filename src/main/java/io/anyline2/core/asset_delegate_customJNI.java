/*
 * Declares native calls that create and destroy an asset delegate and connect an AssetDelegate
 * Java object to it.
 */
package io.anyline2.core;

public class asset_delegate_customJNI {

  public final static native void destroy_AssetDelegate(long jarg1);
  public final static native long new_AssetDelegate();
  public final static native void AnylineCoreAssetDelegate_init_AssetDelegate(AssetDelegate self, long swigCPtr, boolean swigOwnCObject, boolean subclassed);
}
