/*
 * Coroutine context element that acts as an exception handler under the key it is given;
 * handleException ignores every exception it receives.
 */
package app.font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public FontExceptionHandlerElement(CoroutineContext.Key coroutineExceptionKey) {
        super(coroutineExceptionKey);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
