/*
 * Checked exception that carries an integer error code and a reason string, and getMessage returns
 * the reason. The protected no-argument constructor leaves the code at 0 and the reason null.
 */
package io.anyline2.legacy;

public class AnylineException extends Exception {

    private int errorCode;
    private String reason;

    protected AnylineException() { }
    public AnylineException(int errorCode, String reason){
        this.errorCode = errorCode;
        this.reason = reason;
    }

    @Override
    public String getMessage() {
        return reason();
    }

    public int errorCode(){
        return this.errorCode;
    }

    public String reason(){
        return this.reason;
    }
}
