/*
 * Native entry points for NetworkInterface, its string-to-string header map and NetworkResult, all
 * held as long handles. Calls go both ways. Native code reaches Java through the SwigDirector_
 * methods, which invoke the Java object's get or post and hand back the result's handle. Java can
 * reach the native get and post through NetworkInterface_get and NetworkInterface_post. The static
 * block runs swig_module_init when the class initializes, before any other static member here is
 * used.
 */
package io.anyline2.core;

public class network_interfaceJNI {
  public final static native long new_UnorderedMapStringString__SWIG_0();
  public final static native long new_UnorderedMapStringString__SWIG_1(long jarg1, UnorderedMapStringString jarg1_);
  /**
   * Iterator handles returned here and by find, begin and end are compared with isNot to detect
   * the end of a traversal.
   */
  public final static native long UnorderedMapStringString_Iterator_getNextUnchecked(long jarg1, UnorderedMapStringString.Iterator jarg1_);
  public final static native boolean UnorderedMapStringString_Iterator_isNot(long jarg1, UnorderedMapStringString.Iterator jarg1_, long jarg2, UnorderedMapStringString.Iterator jarg2_);
  public final static native String UnorderedMapStringString_Iterator_getKey(long jarg1, UnorderedMapStringString.Iterator jarg1_);
  public final static native String UnorderedMapStringString_Iterator_getValue(long jarg1, UnorderedMapStringString.Iterator jarg1_);
  public final static native void UnorderedMapStringString_Iterator_setValue(long jarg1, UnorderedMapStringString.Iterator jarg1_, String jarg2);
  public final static native void delete_UnorderedMapStringString_Iterator(long jarg1);
  public final static native boolean UnorderedMapStringString_isEmpty(long jarg1, UnorderedMapStringString jarg1_);
  public final static native void UnorderedMapStringString_clear(long jarg1, UnorderedMapStringString jarg1_);
  public final static native long UnorderedMapStringString_find(long jarg1, UnorderedMapStringString jarg1_, String jarg2);
  public final static native long UnorderedMapStringString_begin(long jarg1, UnorderedMapStringString jarg1_);
  public final static native long UnorderedMapStringString_end(long jarg1, UnorderedMapStringString jarg1_);
  public final static native int UnorderedMapStringString_sizeImpl(long jarg1, UnorderedMapStringString jarg1_);
  public final static native boolean UnorderedMapStringString_containsImpl(long jarg1, UnorderedMapStringString jarg1_, String jarg2);
  /**
   * Both key and value cross as Java strings.
   */
  public final static native void UnorderedMapStringString_putUnchecked(long jarg1, UnorderedMapStringString jarg1_, String jarg2, String jarg3);
  /**
   * Removal is by iterator, so a key must be located with find first.
   */
  public final static native void UnorderedMapStringString_removeUnchecked(long jarg1, UnorderedMapStringString jarg1_, long jarg2, UnorderedMapStringString.Iterator jarg2_);
  public final static native void delete_UnorderedMapStringString(long jarg1);
  /**
   * Two NetworkResult constructors differ by suffix. Both take an int and a byte array, and _0
   * adds a trailing int.
   */
  public final static native long new_NetworkResult__SWIG_0(int jarg1, byte[] jarg2, int jarg3);
  public final static native long new_NetworkResult__SWIG_1(int jarg1, byte[] jarg2);
  public final static native int NetworkResult_getStatus(long jarg1, NetworkResult jarg1_);
  /**
   * The body comes back as a Java byte array, separate from the int status and status code.
   */
  public final static native byte[] NetworkResult_getData(long jarg1, NetworkResult jarg1_);
  public final static native int NetworkResult_getStatusCode(long jarg1, NetworkResult jarg1_);
  public final static native void delete_NetworkResult(long jarg1);
  /**
   * Overload _0 passes request headers as a map handle and wrapper; _1 omits the headers.
   */
  public final static native long NetworkInterface_get__SWIG_0(long jarg1, NetworkInterface jarg1_, String jarg2, long jarg3, UnorderedMapStringString jarg3_);
  public final static native long NetworkInterface_get__SWIG_1(long jarg1, NetworkInterface jarg1_, String jarg2);
  public final static native long NetworkInterface_post__SWIG_0(long jarg1, NetworkInterface jarg1_, String jarg2, String jarg3, long jarg4, UnorderedMapStringString jarg4_);
  public final static native long NetworkInterface_post__SWIG_1(long jarg1, NetworkInterface jarg1_, String jarg2, String jarg3);
  public final static native void delete_NetworkInterface(long jarg1);
  public final static native long new_NetworkInterface();
  /**
   * Links a Java NetworkInterface to a native pointer so native calls can reach the Java overrides
   * through the SwigDirector_ methods. The three flags are passed through to native code.
   */
  public final static native void NetworkInterface_director_connect(NetworkInterface obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The boolean selects between taking and releasing ownership of the native object.
   */
  public final static native void NetworkInterface_change_ownership(NetworkInterface obj, long cptr, boolean take_or_release);
  /**
   * Called with a raw headers handle. It wraps that handle in an UnorderedMapStringString for the
   * Java get, then converts the returned NetworkResult back to a handle for native code.
   */
  public static long SwigDirector_NetworkInterface_get__SWIG_0(NetworkInterface self, String url, long headers) {
    return NetworkResult.getCPtr(self.get(url, new UnorderedMapStringString(headers, false)));
  }
  /**
   * Same path as above for a request without headers.
   */
  public static long SwigDirector_NetworkInterface_get__SWIG_1(NetworkInterface self, String url) {
    return NetworkResult.getCPtr(self.get(url));
  }
  /**
   * Post counterpart: url and body strings go to the Java post with the headers wrapped from their
   * handle, and the result is returned as a handle.
   */
  public static long SwigDirector_NetworkInterface_post__SWIG_0(NetworkInterface self, String url, String data, long headers) {
    return NetworkResult.getCPtr(self.post(url, data, new UnorderedMapStringString(headers, false)));
  }
  public static long SwigDirector_NetworkInterface_post__SWIG_1(NetworkInterface self, String url, String data) {
    return NetworkResult.getCPtr(self.post(url, data));
  }
  /**
   * A native method, so the static block below fails at class initialization if the native
   * implementation is not available.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
