/*
 * Unchecked exception that carries an int callbackName and the throwable that caused it.
 */
package app.db.statement;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        com.google.crypto.tink.shaded.protobuf.a_2.u(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    /**
     * Returns the stored cause, the same one given to the super constructor.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
