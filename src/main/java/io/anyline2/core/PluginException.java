/*
 * Exception for plugin failures that passes its error code and reason unchanged to its parent
 * exception class.
 */
package io.anyline2.core;

public class PluginException extends AnylineException {
  public PluginException(int errorCode, String reason) {
    super(errorCode, reason);
  }
}
