/*
 * Presents a native map from strings to string vectors as a java.util.Map. get, put and remove
 * compare a native find iterator with the end iterator, then read, replace or erase through the
 * one that was found. entrySet walks from begin to end and binds each position to an
 * IteratorEntry. Every Iterator wrapper created here owns its native iterator and frees it on
 * delete or finalization.
 */
package io.anyline2.core;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfStringVectorString extends AbstractMap<String,VectorOfString> {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected MapOfStringVectorString(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(MapOfStringVectorString obj)
  {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(MapOfStringVectorString obj)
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

  /**
   * Wraps one native iterator position, and its static helpers take that iterator explicitly and
   * read or advance it through license_checkJNI.
   */
  protected static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long nativePtr;

    protected Iterator(long cPtr, boolean cMemoryOwn)
    {
      swigCMemOwn = cMemoryOwn;
      nativePtr = cPtr;
    }

    protected static long getCPtr(Iterator obj)
    {
      return (obj == null) ? 0 : obj.nativePtr;
    }

    protected static long swigRelease(Iterator obj)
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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          license_checkJNI.delete_MapOfStringVectorString_Iterator(nativePtr);
        }
        nativePtr = 0;
      }
    }

    /**
     * Reads a's pointer directly, so a must not be null. b may be null and then counts as pointer
     * zero.
     */
    static boolean isNotEqual(Iterator a, Iterator b) { return license_checkJNI.MapOfStringVectorString_Iterator_isNot(a.nativePtr, a, getCPtr(b), b); }

    /**
     * Each call builds a new owning wrapper for the value, so repeated reads return distinct Java
     * objects.
     */
    static protected VectorOfString getValue(Iterator it) { return new VectorOfString(license_checkJNI.MapOfStringVectorString_Iterator_getValue(it.nativePtr, it), true); }
    static protected void setValue(Iterator it, VectorOfString val) { license_checkJNI.MapOfStringVectorString_Iterator_setValue(it.nativePtr, it, VectorOfString.getCPtr(val), val); }

    static String getKey(Iterator it) { return license_checkJNI.MapOfStringVectorString_Iterator_getKey(it.nativePtr, it); }

    /**
     * Returns a new wrapper rather than changing the given one, which lets entrySet leave the
     * earlier wrapper bound to its entry. Nothing here checks for end, so the caller must compare
     * against end first.
     */
    static Iterator next(Iterator it) { return new Iterator(license_checkJNI.MapOfStringVectorString_Iterator_getNextUnchecked(it.nativePtr, it), true); }
  }

  @Override
  public int size() {
    return license_checkJNI.MapOfStringVectorString_sizeImpl(nativePtr, this);
  }

  public boolean containsKey(Object key) {
    // A non-string key answers false without any native call.
    return (key instanceof String) ? license_checkJNI.MapOfStringVectorString_containsImpl(nativePtr, this, (String)key) : false;
  }

  @Override
  public VectorOfString get(Object key) {
    Iterator it;
    // For an Integer key this returns null before any iterator is created. For an absent string
    // key, find equals end, isNotEqual is false, and the result is null.
    if (key instanceof String && Iterator.isNotEqual(it = new Iterator(license_checkJNI.MapOfStringVectorString_find(nativePtr, this, (String)key), true),new Iterator(license_checkJNI.MapOfStringVectorString_end(nativePtr, this), true))) {
      return Iterator.getValue(it);
    }
    return null;
  }

  public VectorOfString put(String key, VectorOfString value) {
    Iterator existing;
    // Unlike get, the key is not type-checked. A present key keeps its position, and its old value
    // is read first so that it can be returned.
    if (Iterator.isNotEqual(existing = new Iterator(license_checkJNI.MapOfStringVectorString_find(nativePtr, this, key), true), new Iterator(license_checkJNI.MapOfStringVectorString_end(nativePtr, this), true))) {
      VectorOfString prev = Iterator.getValue(existing);
      Iterator.setValue(existing, value);
      return prev;
    }
    // This line runs only when find returned end, so the insert never overwrites an existing
    // entry.
    license_checkJNI.MapOfStringVectorString_putUnchecked(nativePtr, this, key, VectorOfString.getCPtr(value), value);
    return null;
  }

  public VectorOfString remove(Object key) {
    Iterator it;
    if (key instanceof String && Iterator.isNotEqual(it = new Iterator(license_checkJNI.MapOfStringVectorString_find(nativePtr, this, (String)key), true), new Iterator(license_checkJNI.MapOfStringVectorString_end(nativePtr, this), true))) {
      // The value is read before the erase because the entry no longer exists afterwards.
      VectorOfString existing = Iterator.getValue(it);
      license_checkJNI.MapOfStringVectorString_removeUnchecked(nativePtr, this, Iterator.getCPtr(it), it);
      return existing;
    }
    return null;
  }

  public Set<Map.Entry<String, VectorOfString>> entrySet() {
    // The set is a snapshot of positions, so later insertions and removals are not reflected, but
    // each entry still reads its value live through its iterator. Because IteratorEntry keeps
    // Object identity equality, each position yields its own element.
    final Set<Map.Entry<String, VectorOfString>> ret = new HashSet<Map.Entry<String, VectorOfString>>();
    Iterator it = new Iterator(license_checkJNI.MapOfStringVectorString_begin(nativePtr, this), true);
    Iterator end = new Iterator(license_checkJNI.MapOfStringVectorString_end(nativePtr, this), true);
    while (Iterator.isNotEqual(it, end)) {
      ret.add(IteratorEntry.bind(new IteratorEntry(this), it));
      it = Iterator.next(it);
    }
    return ret;
  }

  public MapOfStringVectorString() {
    this(license_checkJNI.new_MapOfStringVectorString__SWIG_0(), true);
  }

  public MapOfStringVectorString(MapOfStringVectorString other) {
    // A null other is passed as pointer zero.
    this(license_checkJNI.new_MapOfStringVectorString__SWIG_1(MapOfStringVectorString.getCPtr(other), other), true);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        license_checkJNI.delete_MapOfStringVectorString(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public boolean isEmpty() {
    return license_checkJNI.MapOfStringVectorString_isEmpty(nativePtr, this);
  }

  @Override
  public void clear() {
    license_checkJNI.MapOfStringVectorString_clear(nativePtr, this);
  }

}
