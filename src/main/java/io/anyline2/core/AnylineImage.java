/*
 * Java handle for a native image, holding its pointer and whether this wrapper must free it. The
 * public constructors allocate a native image from a char vector or a byte array and take
 * ownership of it. Every accessor and transform forwards the pointer to a native call. delete
 * frees the native memory at most once, and finalize calls it as a fallback.
 */
package io.anyline2.core;

public class AnylineImage {

  /**
   * Zero means no native object; delete sets it to zero.
   */
  private transient long nativePtr;

  private transient boolean memoryOwned;

  protected AnylineImage(long cPtr, boolean cMemoryOwn) {
    super();
    memoryOwned = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Lets other wrappers pass this image to native code; a null image maps to pointer 0.
   */
  protected static long getCPtr(AnylineImage obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public AnylineImage(VectorOfChar buffer, ColorFormat colorFormat, long width, long height, long rowBytes) {
    this(anyline_imageJNI.new_AnylineImage__SWIG_0(VectorOfChar.getCPtr(buffer), buffer, colorFormat.swigValue(), width, height, rowBytes), true);
  }

  public AnylineImage(VectorOfChar buffer, ColorFormat colorFormat, long width, long height) {
    this(anyline_imageJNI.new_AnylineImage__SWIG_1(VectorOfChar.getCPtr(buffer), buffer, colorFormat.swigValue(), width, height), true);
  }

  public AnylineImage(byte[] bytes, ColorFormat format, long width, long height, long rowBytes) {
    this(anyline_imageJNI.new_AnylineImage__SWIG_2(bytes, format.swigValue(), width, height, rowBytes), true);
  }

  public AnylineImage(byte[] bytes, ColorFormat format, long width, long height) {
    this(anyline_imageJNI.new_AnylineImage__SWIG_3(bytes, format.swigValue(), width, height), true);
  }

  protected void swigSetCMemOwn(boolean own) {
    memoryOwned = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        // The flag is cleared before the native free, so a second delete or the finalizer cannot
        // free the same memory again.
        memoryOwned = false;
        anyline_imageJNI.delete_AnylineImage(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public ColorFormat getColorFormat() {
    return ColorFormat.swigToEnum(anyline_imageJNI.AnylineImage_getColorFormat(nativePtr, this));
  }

  public long getWidth() {
    return anyline_imageJNI.AnylineImage_getWidth(nativePtr, this);
  }

  public long getHeight() {
    return anyline_imageJNI.AnylineImage_getHeight(nativePtr, this);
  }

  public long getChannels() {
    return anyline_imageJNI.AnylineImage_getChannels(nativePtr, this);
  }

  public VectorOfChar getBufferVector() {
    // The returned vector is marked as owning its native memory, so freeing it falls to the vector
    // wrapper.
    return new VectorOfChar(anyline_imageJNI.AnylineImage_getBufferVector__SWIG_0(nativePtr, this), true);
  }

  public enum ColorFormat {
    RGB,
    BGR,
    BGRA,
    RGBA,
    YUV,
    GRAY;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path uses the value as an array index, which works while values match declaration
     * order; otherwise every constant is scanned. For example, 4 yields YUV and 6 throws.
     */
    public static ColorFormat swigToEnum(int swigValue) {
      ColorFormat[] swigValues = ColorFormat.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ColorFormat swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ColorFormat.class + " with value " + swigValue);
    }

    private ColorFormat() {
      // Values come from a counter in declaration order, so RGB is 0 and GRAY is 5; reordering or
      // inserting constants changes the numbers sent to native code.
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    /**
     * The counter lives in a holder class because an enum constructor may not read a static field
     * of its own enum.
     */
    private static final class SwigNext {
      private static int next = 0;
    }
  }

  public VectorOfChar getBufferVector(ColorFormat targetFormat) {
    return new VectorOfChar(anyline_imageJNI.AnylineImage_getBufferVector__SWIG_1(nativePtr, this, targetFormat.swigValue()), true);
  }

  public byte[] getBuffer() {
    return anyline_imageJNI.AnylineImage_getBuffer__SWIG_0(nativePtr, this);
  }

  public byte[] getBuffer(ColorFormat targetFormat) {
    return anyline_imageJNI.AnylineImage_getBuffer__SWIG_1(nativePtr, this, targetFormat.swigValue());
  }

  /**
   * rotate and flip change this image in place, whereas crop returns a separate image.
   */
  public void rotate(int rotation) {
    anyline_imageJNI.AnylineImage_rotate(nativePtr, this, rotation);
  }

  public void flip(boolean horizontal, boolean vertical) {
    anyline_imageJNI.AnylineImage_flip(nativePtr, this, horizontal, vertical);
  }

  public AnylineImage crop(int x, int y, int width, int height) {
    long cPtr = anyline_imageJNI.AnylineImage_crop(nativePtr, this, x, y, width, height);
    // A zero pointer from native code becomes null; otherwise the crop is a new image that owns
    // its memory.
    return (cPtr == 0) ? null : new AnylineImage(cPtr, true);
  }

  public String getBase64Image() {
    return anyline_imageJNI.AnylineImage_getBase64Image(nativePtr, this);
  }

}
