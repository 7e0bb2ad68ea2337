package errors;

/**
 * An argument handed to the push SDK that it cannot work with; code tells which check failed.
 */
public final class ValidationException extends Exception {
    public final int code;

    public ValidationException(String message, int code) {
        super(message);
        this.code = code;
    }
}
