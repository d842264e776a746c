/*
 * Abstract URL-based get and post client whose native counterpart is linked to this Java object,
 * so native code holding it can reach these methods. Ownership of the native object moves between
 * Java and native code through swigReleaseOwnership and swigTakeOwnership, and delete frees it
 * only while memOwned is true.
 */
package io.anyline2.core;

public abstract class NetworkInterface {
  private transient boolean memOwned;
  private transient long nativePtr;

  protected NetworkInterface(long cPtr, boolean cMemoryOwn)
  {
    memOwned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(NetworkInterface obj)
  {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public NetworkInterface() {
    this(network_interfaceJNI.new_NetworkInterface(), true);
    // Links the new native object back to this instance, and it must come after the delegating
    // constructor because it needs nativePtr.
    network_interfaceJNI.NetworkInterface_director_connect(this, nativePtr, true, true);
  }

  protected void swigSetCMemOwn(boolean own) {
    memOwned = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwned) {
        memOwned = false;
        network_interfaceJNI.delete_NetworkInterface(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete that follows only zeroes the pointer and frees
    // nothing.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Both sides change together: the Java flag stops delete from freeing, and the native side is
    // told of the change.
    network_interfaceJNI.NetworkInterface_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    network_interfaceJNI.NetworkInterface_change_ownership(this, nativePtr, true);
  }

  public NetworkResult get(String url, UnorderedMapStringString headers) {
    // Each result comes back as an owning wrapper, and null headers are passed as pointer zero.
    return new NetworkResult(network_interfaceJNI.NetworkInterface_get__SWIG_0(nativePtr, this, url, UnorderedMapStringString.getCPtr(headers), headers), true);
  }

  public NetworkResult get(String url) {
    return new NetworkResult(network_interfaceJNI.NetworkInterface_get__SWIG_1(nativePtr, this, url), true);
  }

  public NetworkResult post(String url, String body, UnorderedMapStringString headers) {
    return new NetworkResult(network_interfaceJNI.NetworkInterface_post__SWIG_0(nativePtr, this, url, body, UnorderedMapStringString.getCPtr(headers), headers), true);
  }

  public NetworkResult post(String url, String body) {
    return new NetworkResult(network_interfaceJNI.NetworkInterface_post__SWIG_1(nativePtr, this, url, body), true);
  }

}
