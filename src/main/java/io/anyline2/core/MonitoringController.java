/*
 * Wraps a native monitoring controller singleton, and each method forwards the pointer and the
 * wrapper to monitoring_controllerJNI. getInstance returns a non-owning wrapper, so delete only
 * clears the pointer. The controller takes a NetworkInterface through initialize and stores an
 * integer connection state that can be set and read.
 */
package io.anyline2.core;

public class MonitoringController {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected MonitoringController(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(MonitoringController obj)
  {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(MonitoringController obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public static MonitoringController getInstance() {
    return new MonitoringController(monitoring_controllerJNI.MonitoringController_getInstance(), false);
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared before the throw, so a retry only zeroes the pointer, and wrappers
        // from getInstance never reach this branch.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void initialize(NetworkInterface network, boolean _synchronized) {
    // A null network is passed as pointer zero, and the boolean is forwarded unchanged.
    monitoring_controllerJNI.MonitoringController_initialize(nativePtr, this, NetworkInterface.getCPtr(network), _synchronized);
  }

  public void reset() {
    monitoring_controllerJNI.MonitoringController_reset(nativePtr, this);
  }

  public void setConnectionState(int connectionState) {
    monitoring_controllerJNI.MonitoringController_setConnectionState(nativePtr, this, connectionState);
  }

  public int getConnectionState() {
    return monitoring_controllerJNI.MonitoringController_getConnectionState(nativePtr, this);
  }

}
