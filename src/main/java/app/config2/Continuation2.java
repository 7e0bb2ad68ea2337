package app.config2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the continuations written out in Java for the app's suspend functions: it keeps the
 * caller's continuation (completion) and resumes the owner's function through invokeSuspend.
 */
public abstract class Continuation2 extends ContinuationImpl {

    @SuppressWarnings("unchecked")
    public Continuation2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
