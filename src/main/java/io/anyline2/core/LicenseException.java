/*
 * Carries an integer error code and a reason text. getMessage returns the reason because the
 * superclass is never given a message, and the protected constructor leaves the code at 0 and the
 * reason null.
 */
package io.anyline2.core;

public class LicenseException extends Exception {
    private int errorCodeValue;
    private String reasonText;

    protected LicenseException() {}

    public LicenseException(int errorCode, String reason) {
        errorCodeValue = errorCode;
        reasonText = reason;
    }

    @Override
    public String getMessage() {
        return reason();
    }

    public int errorCode() {
        return errorCodeValue;
    }

    public String reason() {
        return reasonText;
    }
}
