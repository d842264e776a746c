/*
 * Holds a network call's status, response bytes and integer status code in native memory. Wrappers
 * built by the public constructors or returned by NetworkInterface own that memory and free it on
 * delete or finalization.
 */
package io.anyline2.core;

public class NetworkResult {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected NetworkResult(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(NetworkResult obj)
  {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(NetworkResult obj)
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

  public NetworkResult(NetworkStatus status, byte[] data, int statusCode) {
    // The status is sent as its numeric value, so a null status throws NullPointerException.
    this(network_interfaceJNI.new_NetworkResult__SWIG_0(status.swigValue(), data, statusCode), true);
  }

  public NetworkResult(NetworkStatus status, byte[] data) {
    // This form omits the status code and leaves its value to the native side.
    this(network_interfaceJNI.new_NetworkResult__SWIG_1(status.swigValue(), data), true);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        network_interfaceJNI.delete_NetworkResult(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public NetworkStatus getStatus() {
    return NetworkStatus.swigToEnum(network_interfaceJNI.NetworkResult_getStatus(nativePtr, this));
  }

  public byte[] getData() {
    return network_interfaceJNI.NetworkResult_getData(nativePtr, this);
  }

  public int getStatusCode() {
    return network_interfaceJNI.NetworkResult_getStatusCode(nativePtr, this);
  }

}
