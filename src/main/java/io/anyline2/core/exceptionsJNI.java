/*
 * Declares native deletes for three exception types, plus upcasts that convert an
 * ArgumentException or PluginException address into its base-class address.
 */
package io.anyline2.core;

public class exceptionsJNI {

  public final static native void delete_AnylineException(long jarg1);
  public final static native void delete_ArgumentException(long jarg1);
  public final static native void delete_PluginException(long jarg1);
  public final static native long ArgumentException_SWIGUpcast(long jarg1);
  public final static native long PluginException_SWIGUpcast(long jarg1);
}
