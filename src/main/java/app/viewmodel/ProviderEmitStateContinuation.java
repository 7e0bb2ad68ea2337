/*
 * Carries the resume value and label of a suspended GetSessionInfoContinuation.emit and re-calls
 * that emit with this continuation.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitStateContinuation(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label goes negative but keeps its lower 31 bits, e.g. 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
