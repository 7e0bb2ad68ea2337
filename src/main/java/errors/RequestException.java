package errors;

/** A request of the analytics SDK that cannot be sent as built (for example a malformed end point URL). */
public final class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
