/*
 * Holds result and label while GetSessionInfoContinuation.emit is suspended and invokes that emit
 * again with itself on resumption.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitContinuationF(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR flips only the top bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
