/*
 * Stores the value a paused GetSessionInfoContinuation.emit resumes with and passes itself back
 * into that emit.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitRetryContinuation(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 0 becomes -2147483648 with its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
