/*
 * Fixed set of debug reporting modes whose integer values are read from native getters when the
 * class loads; toString returns the constant's name.
 */
package io.anyline2.core;

public final class DebugReporting {
  public final static DebugReporting UNINITIALIZED = new DebugReporting(license_checkJNI.UNINITIALIZED_get(), "UNINITIALIZED");
  public final static DebugReporting OFF = new DebugReporting(license_checkJNI.OFF_get(), "OFF");
  public final static DebugReporting PING = new DebugReporting(license_checkJNI.PING_get(), "PING");
  public final static DebugReporting ON = new DebugReporting(license_checkJNI.ON_get(), "ON");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, then scans every constant; a value that matches none
   * throws IllegalArgumentException.
   */
  public static DebugReporting swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DebugReporting.class + " with value " + swigValue);
  }

  private DebugReporting(int swigValue, String swigName) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;

  private final String swigName;

  /**
   * Declared after the constants, so static initialization fills the array with instances that
   * already exist.
   */
  private static DebugReporting[] swigValues = { UNINITIALIZED, OFF, PING, ON };
}
