/*
 * Rectangle of x, y, width and height stored in a native object. Each accessor forwards to
 * scan_controllerJNI with the stored pointer and this wrapper, and ScanController.setROI and
 * getROI move such rectangles to and from a controller.
 */
package io.anyline2.core;

public class ROI {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;
  
  protected ROI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(ROI obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  protected static long swigRelease(ROI obj) {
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
  
  public ROI() {
    this(scan_controllerJNI.new_ROI(), true);
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * A second call finds nativePtr at 0 and does nothing; a non-owning wrapper only drops its
   * pointer without freeing.
   */
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        scan_controllerJNI.delete_ROI(ptr);
      }
      nativePtr = 0L;
    }
  }
  
  public void setX(int value) {
    // Passing this along with the pointer keeps the wrapper reachable for the length of the native
    // call, so its finalizer cannot free the native object mid-call.
    scan_controllerJNI.ROI_x_set(nativePtr, this, value);
  }
  
  public int getX() {
    return scan_controllerJNI.ROI_x_get(nativePtr, this);
  }
  
  public void setY(int value) {
    scan_controllerJNI.ROI_y_set(nativePtr, this, value);
  }
  
  public int getY() {
    return scan_controllerJNI.ROI_y_get(nativePtr, this);
  }
  
  public void setWidth(int value) {
    scan_controllerJNI.ROI_width_set(nativePtr, this, value);
  }
  
  public int getWidth() {
    return scan_controllerJNI.ROI_width_get(nativePtr, this);
  }
  
  public void setHeight(int value) {
    scan_controllerJNI.ROI_height_set(nativePtr, this, value);
  }
  
  public int getHeight() {
    return scan_controllerJNI.ROI_height_get(nativePtr, this);
  }
}
