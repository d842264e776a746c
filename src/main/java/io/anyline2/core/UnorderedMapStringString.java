/*
 * Exposes a native string-to-string map as a java.util.Map by forwarding each operation to JNI
 * calls on nativePtr. The get, put and remove methods obtain a native iterator from find and
 * compare it with a fresh end iterator to decide whether the key is present. entrySet walks from
 * begin to end and binds each position's iterator into an EntryView. The map wrapper and every
 * Iterator wrapper free their native object through delete, which runs from finalize or an
 * explicit call, and only when swigCMemOwn is set.
 */
package io.anyline2.core;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UnorderedMapStringString extends AbstractMap {
  /**
   * Address of the native map; delete sets it to zero.
   */
  private transient long nativePtr;
  /**
   * True when this wrapper must free the native map; delete clears it before freeing, so a second
   * delete frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected UnorderedMapStringString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(UnorderedMapStringString obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Hands the native map to the caller: throws if this wrapper does not own it, otherwise clears
   * ownership so delete only zeroes nativePtr without freeing, then returns the old address; a
   * null argument yields 0.
   */
  protected static long swigRelease(UnorderedMapStringString obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public UnorderedMapStringString() {
    this(network_interfaceJNI.new_UnorderedMapStringString__SWIG_0(), true);
  }

  public UnorderedMapStringString(UnorderedMapStringString other) {
    // The native copy of other belongs to the new wrapper, so deleting either map leaves the other
    // intact.
    this(network_interfaceJNI.new_UnorderedMapStringString__SWIG_1(UnorderedMapStringString.getCPtr(other), other), true);
  }

  @Override
protected void finalize() { delete(); }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        network_interfaceJNI.delete_UnorderedMapStringString(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public int size() {
    return network_interfaceJNI.UnorderedMapStringString_sizeImpl(nativePtr, this);
  }

  public boolean containsKey(Object key) {
    // Only String keys can be stored, so any other key type is reported absent without a native
    // call.
    if (!(key instanceof String))
      return false;
    String s = (String)key;
    return network_interfaceJNI.UnorderedMapStringString_containsImpl(nativePtr, this, s);
  }

  public String get(Object key) {
    if (!(key instanceof String))
      return null;
    String s = (String)key;
    // Both the find and end iterators are owned wrappers released on finalization; the key is
    // present exactly when find differs from end.
    Iterator it = new Iterator(network_interfaceJNI.UnorderedMapStringString_find(nativePtr, this, s), true);
    if (Iterator.isNotEqual(it, new Iterator(network_interfaceJNI.UnorderedMapStringString_end(nativePtr, this), true)))
      return Iterator.getValue(it);
    else
      return null;
  }

  public String put(String key, String val) {
    Iterator it = new Iterator(network_interfaceJNI.UnorderedMapStringString_find(nativePtr, this, key), true);
    if (Iterator.isNotEqual(it, new Iterator(network_interfaceJNI.UnorderedMapStringString_end(nativePtr, this), true)) ) {
      // An existing key is overwritten in place and its old value returned, as Map.put requires; a
      // new key goes to putUnchecked because find has already shown it is absent.
      String curVal = Iterator.getValue(it);
      Iterator.setValue(it, val);
      return curVal;
    } else {
      network_interfaceJNI.UnorderedMapStringString_putUnchecked(nativePtr, this, key, val);
      return null;
    }
  }

  public String remove(Object key) {
    if (!(key instanceof String))
      return null;
    String s = (String)key;
    Iterator it = new Iterator(network_interfaceJNI.UnorderedMapStringString_find(nativePtr, this, s), true);
    if (Iterator.isNotEqual(it, new Iterator(network_interfaceJNI.UnorderedMapStringString_end(nativePtr, this), true)) ) {
      String curVal = Iterator.getValue(it);
      // The value is read before this call because the entry is erased through this same iterator.
      network_interfaceJNI.UnorderedMapStringString_removeUnchecked(nativePtr, this, UnorderedMapStringString.Iterator.getCPtr(it), it);
      return curVal;
    } else {
      return null;
    }
  }

  public Set<Map.Entry<String,String>> entrySet() {
    // Each call builds a new HashSet snapshot, so adding to or removing from the set leaves the
    // map unchanged, while setValue on an entry writes through to the map. EntryView keeps
    // Object's equals and hashCode, so set membership is by identity.
    Set<Map.Entry<String,String>> result = new HashSet<Map.Entry<String,String>>();
    Iterator begin = new Iterator(network_interfaceJNI.UnorderedMapStringString_begin(nativePtr, this), true);
    Iterator end = new Iterator(network_interfaceJNI.UnorderedMapStringString_end(nativePtr, this), true);
    while (Iterator.isNotEqual(begin, end)) {
      Map.Entry<String,String> entry = EntryView.bindIterator(new EntryView(this), begin);
      result.add(entry);
      // getNext returns a separate owned wrapper, so the entry just added keeps its own iterator
      // for the position it was bound to.
      begin = Iterator.getNext(begin);
    }
    return result;
  }

  public boolean isEmpty() {
    return network_interfaceJNI.UnorderedMapStringString_isEmpty(nativePtr, this);
  }

  public void clear() {
    network_interfaceJNI.UnorderedMapStringString_clear(nativePtr, this);
  }

  /**
   * Raw Map.put overload; a non-String key or value throws ClassCastException before reaching the
   * typed put.
   */
  public Object put(Object key, Object val) {
    return this.put((String)key, (String)val);
  }

  /**
   * Owned handle to a native map iterator, following the same ownership rules as the map; its
   * static helpers compare, read, write and advance the native iterator.
   */
  protected static class Iterator {
    private transient long nativePtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      nativePtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.nativePtr;
    }

    protected static long swigRelease(Iterator obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.nativePtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    static boolean isNotEqual(Iterator lhs, Iterator rhs) {
      return network_interfaceJNI.UnorderedMapStringString_Iterator_isNot(lhs.nativePtr, lhs, UnorderedMapStringString.Iterator.getCPtr(rhs), rhs);
    }

    static String getValue(Iterator it) {
      return network_interfaceJNI.UnorderedMapStringString_Iterator_getValue(it.nativePtr, it);
    }

    static void setValue(Iterator it, String val) {
      network_interfaceJNI.UnorderedMapStringString_Iterator_setValue(it.nativePtr, it, val);
    }

    static String getKey(Iterator it) {
      return network_interfaceJNI.UnorderedMapStringString_Iterator_getKey(it.nativePtr, it);
    }

    static Iterator getNext(Iterator it) {
      // The next position comes back as a new wrapper that owns its native iterator and frees it
      // when deleted.
      return new Iterator(network_interfaceJNI.UnorderedMapStringString_Iterator_getNextUnchecked(it.nativePtr, it), true);
    }

    @Override
protected void finalize() { delete(); }

    public synchronized void delete() {
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          network_interfaceJNI.delete_UnorderedMapStringString_Iterator(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
