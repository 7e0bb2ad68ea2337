/*
 * Stores the resume value and label of a suspended GetSessionInfoContinuation.emit and passes
 * itself back to that emit to continue.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitContinuation(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added and the lower 31 bits stay, turning label 1 into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
