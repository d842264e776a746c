/*
 * Enum-like type with two constants whose numeric values follow declaration order, so Success is 0
 * and Failure is 1, because each constructor call takes nextOrdinal and then increments it.
 * swigToEnum turns native integers back into these constants.
 */
package io.anyline2.core;

public final class NetworkStatus {
  public final static NetworkStatus Success = new NetworkStatus("Success");
  public final static NetworkStatus Failure = new NetworkStatus("Failure");

  public final int swigValue()
  {
    return this.numericValue;
  }

  public String toString()
  {
    return this.label;
  }

  public static NetworkStatus swigToEnum(int value)
  {
    // The fast path works when index and value agree: for 1, values[1] is Failure with value 1.
    // Any other value falls to the linear scan, and 5, for example, matches nothing and throws.
    if (value < NetworkStatus.values.length && value >= 0 && NetworkStatus.values[value].numericValue == value)
      return NetworkStatus.values[value];
    for (int i = 0; i < NetworkStatus.values.length; i++)
      if (NetworkStatus.values[i].numericValue == value)
        return NetworkStatus.values[i];
    throw new IllegalArgumentException("No enum " + NetworkStatus.class + " with value " + value);
  }

  private NetworkStatus(String label)
  {
    this.label = label;
    this.numericValue = NetworkStatus.nextOrdinal++;
  }

  private final int numericValue;
  private final String label;

  private static NetworkStatus[] values = new NetworkStatus[] { Success, Failure };
  /**
   * This runs after both constants are built, so resetting the counter to 0 leaves their values
   * unchanged.
   */
  private static int nextOrdinal = 0;
}
