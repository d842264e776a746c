/*
 * Wraps a native version record whose major, minor, patch and suffix fields are read and written
 * through trainer_utilsJNI on nativePtr. Parsing from a string, formatting, comparison and suffix
 * handling all run on the native side. The wrapper frees its native object once through delete,
 * called explicitly or from finalize, and only while swigCMemOwn marks it as the owner.
 */
package io.anyline2.core;

public class Version {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address; cMemoryOwn decides whether delete will free it.
   */
  protected Version(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(Version obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Throws unless this wrapper owns the native version; otherwise it disowns it, zeroes nativePtr
   * through delete and returns the old address for the new owner.
   */
  protected static long swigRelease(Version obj) {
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

  public Version() {
    this(trainer_utilsJNI.new_Version__SWIG_0(), true);
  }

  /** Creates the version from a version string. */
  public Version(String input) {
    this(trainer_utilsJNI.new_Version__SWIG_1(input), true);
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and nativePtr is zeroed afterwards, so repeated
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trainer_utilsJNI.delete_Version(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setMajor(int value) {
    trainer_utilsJNI.Version_major_set(nativePtr, this, value);
  }

  public int getMajor() {
    return trainer_utilsJNI.Version_major_get(nativePtr, this);
  }

  public void setMinor(int value) {
    trainer_utilsJNI.Version_minor_set(nativePtr, this, value);
  }

  public int getMinor() {
    return trainer_utilsJNI.Version_minor_get(nativePtr, this);
  }

  public void setPatch(int value) {
    trainer_utilsJNI.Version_patch_set(nativePtr, this, value);
  }

  public int getPatch() {
    return trainer_utilsJNI.Version_patch_get(nativePtr, this);
  }

  public void setSuffix(String value) {
    trainer_utilsJNI.Version_suffix_set(nativePtr, this, value);
  }

  public String getSuffix() {
    return trainer_utilsJNI.Version_suffix_get(nativePtr, this);
  }

  public String toString() {
    return trainer_utilsJNI.Version_toString(nativePtr, this);
  }

  /** Compares this version with another one. */
  public int compare(Version other) {
    // A null other is passed as address 0 by getCPtr; the meaning of the returned int is decided
    // natively.
    return trainer_utilsJNI.Version_compare(nativePtr, this, Version.getCPtr(other), other);
  }

  /** Returns the iteration number of the suffix. */
  public int getSuffixIteration() {
    return trainer_utilsJNI.Version_getSuffixIteration(nativePtr, this);
  }

  /** Removes the suffix. */
  public void toDefinite() {
    trainer_utilsJNI.Version_toDefinite(nativePtr, this);
  }

  /** Whether the version has no suffix. */
  public boolean isDefinite() {
    return trainer_utilsJNI.Version_isDefinite(nativePtr, this);
  }

  public boolean isUndefined() {
    return trainer_utilsJNI.Version_isUndefined(nativePtr, this);
  }
}
