/*
 * Base class for callbacks handed to native scanning code. The public constructor creates a native
 * counterpart and ties this object to it, subclasses supply the five handlers, and ScanController
 * passes the callback's pointer into its native constructor.
 */
package io.anyline2.core;

public abstract class PluginCallback {
  private long nativePtr;
  private boolean ownsMemory;
  
  protected PluginCallback(long cPtr, boolean cMemoryOwn) {
    ownsMemory = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  public PluginCallback() {
    this(anyline_core_customJNI.new_PluginCallback(), true);
    // Runs after this(...) so nativePtr and ownsMemory are already set when the connector receives
    // this object together with that pointer.
    anyline_core_customJNI.AnylineCoreCallbackConnector_init_PluginCallback(this, nativePtr, ownsMemory, true);
  }
  
  protected static long getCPtr(PluginCallback obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  protected void finalize() {
    destroy();
  }
  
  public synchronized void destroy() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        anyline_core_customJNI.destroy_PluginCallback(ptr);
      }
      nativePtr = 0L;
    }
  }
  
  public abstract void onError(String error);
  public abstract void onInfo(String info);
  public abstract void onRunSkipped(String message);
  public abstract void onVisualFeedback(String visualFeedback);
  public abstract void onResult(AnylineImage original, String result);
}
