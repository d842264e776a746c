package io.anyline2.core;

/**
 * <p>Thrown on SDK errors, carrying an error code and a reason</p>
 */
public class AnylineException extends Exception {
    /**
     * Both fields stay at their defaults when the protected no-arg constructor is used, so
     * getMessage can return null.
     */
    private int code;
    private String reasonText;

    protected AnylineException() {
        super();
    }

    public AnylineException(int errorCode, String reason) {
        code = errorCode;
        reasonText = reason;
    }

    /**
     * The message is always the reason text, never a message given to the superclass.
     */
    @Override
    public String getMessage() {
        return reason();
    }

    public int errorCode() {
        return code;
    }

    public String reason() {
        return reasonText;
    }
}
