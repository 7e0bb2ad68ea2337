/*
 * Builds one shared FontExceptionHandlerElement, keyed by CoroutineExceptionKey.key, when the
 * class is first initialized.
 */
package app.font;

import app.coroutines.CoroutineExceptionKey;

public final class ExceptionHandlerHolder {
    public static final FontExceptionHandlerElement exceptionHandler;

    static {
        CoroutineExceptionKey key = CoroutineExceptionKey.key;
        exceptionHandler = new FontExceptionHandlerElement(key);
    }
}
