/*
 * Native entry points for the MonitoringController. A static call returns its handle, and the
 * remaining calls take that handle plus the Java wrapper.
 */
package io.anyline2.core;

public class monitoring_controllerJNI {
  public final static native long MonitoringController_getInstance();
  /**
   * Besides the instance, takes a bare long handle with no wrapper, and a boolean.
   */
  public final static native void MonitoringController_initialize(long jarg1, MonitoringController jarg1_, long jarg2, boolean jarg3);
  public final static native void MonitoringController_reset(long jarg1, MonitoringController jarg1_);
  /**
   * Connection state moves as a plain int in both directions.
   */
  public final static native void MonitoringController_setConnectionState(long jarg1, MonitoringController jarg1_, int jarg2);
  public final static native int MonitoringController_getConnectionState(long jarg1, MonitoringController jarg1_);
}
