/*
 * Saves what a suspended GetSessionInfoContinuation.emit resumes with and calls that emit again,
 * passing itself.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitContinuationC(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so label 3 becomes -2147483645 and its low bits are preserved.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
