/*
 * Carries result and label across a pause in GetSessionInfoContinuation.emit and re-invokes that
 * emit with this continuation on resumption.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ProviderEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GetSessionInfoContinuation owner;
    public Object result;
    public int label;

    public ProviderEmitContinuationB(GetSessionInfoContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label negative while keeping its state, e.g. 0 becomes
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
