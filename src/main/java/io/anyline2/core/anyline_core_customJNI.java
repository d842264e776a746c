/*
 * Declares the native calls that create and destroy a plugin callback and connect a PluginCallback
 * Java object to it.
 */
package io.anyline2.core;

public class anyline_core_customJNI {

  public final static native void destroy_PluginCallback(long jarg1);
  public final static native long new_PluginCallback();
  public final static native void AnylineCoreCallbackConnector_init_PluginCallback(PluginCallback self, long swigCPtr, boolean swigOwnCObject, boolean subclassed);
}
