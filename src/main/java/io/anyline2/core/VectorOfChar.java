/*
 * Presents a native vector of char values as a java.util.List of Short, forwarding reads, writes
 * and resizing to anyline_imageJNI on nativePtr. add, remove and removeRange bump modCount, so the
 * iterators inherited from AbstractList fail fast when the size changes during iteration.
 * Ownership follows swigCMemOwn: delete frees the native vector at most once, from finalize or an
 * explicit call, and swigRelease passes the pointer to another owner.
 */
package io.anyline2.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorOfChar extends AbstractList implements RandomAccess {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected VectorOfChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorOfChar obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected static long swigRelease(VectorOfChar obj) {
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

  public VectorOfChar(short[] initialElements) {
    this();
    // Reserves the full length up front, so the appends that follow don't grow the native buffer
    // step by step.
    reserve(initialElements.length);
    for (short element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here because an Iterable's length is not known in advance; a null element throws
   * NullPointerException when add unboxes it.
   */
  public VectorOfChar(Iterable<Short> initialElements) {
    this();
    for (Short element : initialElements) {
      add(element);
    }
  }

  public VectorOfChar() {
    this(anyline_imageJNI.new_VectorOfChar__SWIG_0(), true);
  }

  public VectorOfChar(VectorOfChar other) {
    this(anyline_imageJNI.new_VectorOfChar__SWIG_1(VectorOfChar.getCPtr(other), other), true);
  }

  public VectorOfChar(int count, short value) {
    this(anyline_imageJNI.new_VectorOfChar__SWIG_2(count, value), true);
  }

  @Override
protected void finalize() { delete(); }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        anyline_imageJNI.delete_VectorOfChar(nativePtr);
      }
      nativePtr = 0;
    }
  }

  
  public Short get(int index) {
    return anyline_imageJNI.VectorOfChar_doGet(nativePtr, this, index);
  }

  public Short set(int index, Short e) {
    // Unboxing a null Short throws NullPointerException before the native call runs.
    short converted = e;
    return anyline_imageJNI.VectorOfChar_doSet(nativePtr, this, index, converted);
  }

  public boolean add(Short e) {
    // set leaves modCount alone because it keeps the size; only the size-changing add, remove and
    // removeRange calls bump it.
    modCount++;
    short converted = e;
    anyline_imageJNI.VectorOfChar_doAdd__SWIG_0(nativePtr, this, converted);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    short converted = e;
    anyline_imageJNI.VectorOfChar_doAdd__SWIG_1(nativePtr, this, index, converted);
  }

  public Short remove(int index) {
    modCount++;
    return anyline_imageJNI.VectorOfChar_doRemove(nativePtr, this, index);
  }

  
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    anyline_imageJNI.VectorOfChar_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  
  public int size() {
    return anyline_imageJNI.VectorOfChar_doSize(nativePtr, this);
  }

  /**
   * Capacity and reserve use int here, while VectorOfString uses long for the same operations.
   */
  public int capacity() {
    return anyline_imageJNI.VectorOfChar_doCapacity(nativePtr, this);
  }

  public void reserve(int n) {
    anyline_imageJNI.VectorOfChar_doReserve(nativePtr, this, n);
  }

  
  public boolean isEmpty() {
    return anyline_imageJNI.VectorOfChar_isEmpty(nativePtr, this);
  }

  
  public void clear() {
    anyline_imageJNI.VectorOfChar_clear(nativePtr, this);
  }

  /**
   * Raw List overloads: the Short cast sends each call to the typed method and makes any other
   * element type throw ClassCastException.
   */
  public void add(int index, Object e) {
    add(index, (Short)e);
  }

  public Object set(int index, Object e) {
    return this.set(index, (Short)e);
  }

  public boolean add(Object e) {
    return this.add((Short)e);
  }

}
