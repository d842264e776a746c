/*
 * Appends the exception's toString text and returns the builder's whole content as a string.
 */
package thirdparty.classname;

public final class ExceptionAppender {
    public final static String appendException(Exception e, StringBuilder builder) {
        builder.append(e.toString());
        final String message = builder.toString();
        return message;
    }
}
