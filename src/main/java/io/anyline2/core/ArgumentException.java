/*
 * Adds to the coded exception the name of the rejected parameter, read through parameterName.
 */
package io.anyline2.core;

/**
 * <p>Thrown when wrong arguments were given</p>
 */
public class ArgumentException extends AnylineException {
  final private String paramName;

  public ArgumentException(int errorCode, String reason, String paramName) {
    super(errorCode, reason);
    this.paramName = paramName;
  }

  public String parameterName() {
    return paramName;
  }
}
