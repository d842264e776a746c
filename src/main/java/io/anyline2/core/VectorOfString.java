/*
 * Presents a native vector of strings as a java.util.List of String, forwarding every read, write
 * and resize to license_checkJNI on nativePtr. add, remove and removeRange increment modCount, so
 * the iterators inherited from AbstractList fail fast if the size changes during iteration. The
 * wrapper owns the native vector when swigCMemOwn is set; delete frees it at most once, from
 * finalize or an explicit call, while swigRelease hands the address to another owner and disowns
 * it here.
 */
package io.anyline2.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorOfString extends AbstractList implements RandomAccess {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected VectorOfString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorOfString obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(VectorOfString obj) {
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

  public VectorOfString(String[] initialElements) {
    this();
    // Reserving the array length first lets the native vector hold all elements without regrowing
    // during the appends.
    reserve(initialElements.length);
    for (String element : initialElements) {
      add(element);
    }
  }

  public VectorOfString(Iterable<String> initialElements) {
    this();
    // An Iterable's length is unknown in advance, so elements are appended one by one without
    // reserving.
    for (String element : initialElements) {
      add(element);
    }
  }

  public VectorOfString() {
    this(license_checkJNI.new_VectorOfString__SWIG_0(), true);
  }

  public VectorOfString(VectorOfString other) {
    this(license_checkJNI.new_VectorOfString__SWIG_1(VectorOfString.getCPtr(other), other), true);
  }

  public VectorOfString(int count, String value) {
    this(license_checkJNI.new_VectorOfString__SWIG_2(count, value), true);
  }

  @Override
protected void finalize() { delete(); }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        license_checkJNI.delete_VectorOfString(nativePtr);
      }
      nativePtr = 0;
    }
  }

  
  public String get(int index) {
    return license_checkJNI.VectorOfString_doGet(nativePtr, this, index);
  }

  public String set(int index, String e) {
    return license_checkJNI.VectorOfString_doSet(nativePtr, this, index, e);
  }

  public boolean add(String e) {
    // Only operations that change the size touch modCount; set replaces an element in place and
    // leaves it unchanged.
    modCount++;
    license_checkJNI.VectorOfString_doAdd__SWIG_0(nativePtr, this, e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    license_checkJNI.VectorOfString_doAdd__SWIG_1(nativePtr, this, index, e);
  }

  public String remove(int index) {
    modCount++;
    return license_checkJNI.VectorOfString_doRemove(nativePtr, this, index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    license_checkJNI.VectorOfString_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  
  public int size() {
    return license_checkJNI.VectorOfString_doSize(nativePtr, this);
  }

  /**
   * capacity and reserve use long here, while VectorOfChar uses int for the same pair.
   */
  public long capacity() {
    return license_checkJNI.VectorOfString_capacity(nativePtr, this);
  }

  public void reserve(long n) {
    license_checkJNI.VectorOfString_reserve(nativePtr, this, n);
  }

  
  public boolean isEmpty() {
    return license_checkJNI.VectorOfString_isEmpty(nativePtr, this);
  }

  
  public void clear() {
    license_checkJNI.VectorOfString_clear(nativePtr, this);
  }

  /**
   * Raw List overloads cast to String and delegate to the typed methods; any other element type
   * throws ClassCastException.
   */
  public void add(int index, Object e) {
    add(index, (String)e);
  }

  public Object set(int index, Object e) {
    return this.set(index, (String)e);
  }

  public boolean add(Object e) {
    return this.add((String)e);
  }

}
