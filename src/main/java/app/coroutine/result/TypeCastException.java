/*
 * ClassCastException subtype that is always created with the given message text.
 */
package app.coroutine.result;

public final class TypeCastException extends ClassCastException {
    public TypeCastException(String msg) {
        super(msg);
    }
}
