/*
 * Declares the native functions behind VectorOfChar and AnylineImage. Each instance method
 * receives the object's native address followed by its Java wrapper, constructors return the
 * address of a newly created native object as a long, and each delete function takes only the
 * address.
 */
package io.anyline2.core;

public class anyline_imageJNI {

  /**
   * Three vector constructors: empty, copy of another vector's address, and a count with a fill
   * value.
   */
  public final static native long new_VectorOfChar__SWIG_0();
  public final static native long new_VectorOfChar__SWIG_1(long jarg1, VectorOfChar jarg1_);
  public final static native boolean VectorOfChar_isEmpty(long jarg1, VectorOfChar jarg1_);
  public final static native void VectorOfChar_clear(long jarg1, VectorOfChar jarg1_);
  public final static native long new_VectorOfChar__SWIG_2(int jarg1, short jarg2);
  /**
   * doCapacity, doReserve and doSize all work in int.
   */
  public final static native int VectorOfChar_doCapacity(long jarg1, VectorOfChar jarg1_);
  public final static native void VectorOfChar_doReserve(long jarg1, VectorOfChar jarg1_, int jarg2);
  public final static native int VectorOfChar_doSize(long jarg1, VectorOfChar jarg1_);
  public final static native void VectorOfChar_doAdd__SWIG_0(long jarg1, VectorOfChar jarg1_, short jarg2);
  public final static native void VectorOfChar_doAdd__SWIG_1(long jarg1, VectorOfChar jarg1_, int jarg2, short jarg3);
  public final static native short VectorOfChar_doRemove(long jarg1, VectorOfChar jarg1_, int jarg2);
  public final static native short VectorOfChar_doGet(long jarg1, VectorOfChar jarg1_, int jarg2);
  public final static native short VectorOfChar_doSet(long jarg1, VectorOfChar jarg1_, int jarg2, short jarg3);
  public final static native void VectorOfChar_doRemoveRange(long jarg1, VectorOfChar jarg1_, int jarg2, int jarg3);
  public final static native void delete_VectorOfChar(long jarg1);

  /**
   * Image constructors either take a native VectorOfChar address with its wrapper or a Java byte
   * array; the _0 and _2 variants take one more long argument than _1 and _3.
   */
  public final static native long new_AnylineImage__SWIG_0(long jarg1, VectorOfChar jarg1_, int jarg2, long jarg3, long jarg4, long jarg5);
  public final static native long new_AnylineImage__SWIG_1(long jarg1, VectorOfChar jarg1_, int jarg2, long jarg3, long jarg4);
  public final static native long new_AnylineImage__SWIG_2(byte[] jarg1, int jarg2, long jarg3, long jarg4, long jarg5);
  public final static native long new_AnylineImage__SWIG_3(byte[] jarg1, int jarg2, long jarg3, long jarg4);
  public final static native int AnylineImage_getColorFormat(long jarg1, AnylineImage jarg1_);
  public final static native long AnylineImage_getWidth(long jarg1, AnylineImage jarg1_);
  public final static native long AnylineImage_getHeight(long jarg1, AnylineImage jarg1_);
  public final static native long AnylineImage_getChannels(long jarg1, AnylineImage jarg1_);
  /**
   * Buffer access comes in two forms: as the address of a native vector, or copied out as a Java
   * byte array, each with an overload that takes an extra int.
   */
  public final static native long AnylineImage_getBufferVector__SWIG_0(long jarg1, AnylineImage jarg1_);
  public final static native long AnylineImage_getBufferVector__SWIG_1(long jarg1, AnylineImage jarg1_, int jarg2);
  public final static native byte[] AnylineImage_getBuffer__SWIG_0(long jarg1, AnylineImage jarg1_);
  public final static native byte[] AnylineImage_getBuffer__SWIG_1(long jarg1, AnylineImage jarg1_, int jarg2);
  public final static native void AnylineImage_rotate(long jarg1, AnylineImage jarg1_, int jarg2);
  public final static native void AnylineImage_flip(long jarg1, AnylineImage jarg1_, boolean jarg2, boolean jarg3);
  /**
   * crop returns a native address rather than modifying the image in place, unlike rotate and
   * flip, which return nothing.
   */
  public final static native long AnylineImage_crop(long jarg1, AnylineImage jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native String AnylineImage_getBase64Image(long jarg1, AnylineImage jarg1_);
  public final static native void delete_AnylineImage(long jarg1);
}
