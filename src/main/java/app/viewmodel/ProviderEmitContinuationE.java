/*
 * Records the resume result for a suspended GetSessionInfoContinuation.emit and re-enters that
 * emit with this continuation.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitContinuationE(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the state bits alone, turning label 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
