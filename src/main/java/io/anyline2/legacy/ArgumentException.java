/*
 * Adds a parameter name to the error code and reason kept by AnylineException, and the name may be
 * null.
 */
package io.anyline2.legacy;

public class ArgumentException extends AnylineException {
    private final String parameterName;

    public ArgumentException(int errorCode, String reason, String parameterName) {
        super(errorCode, reason);

        this.parameterName = parameterName;
    }

    public String parameterName() {
        return parameterName;
    }
}
