/*
 * Suspended state for CasinoActions.setPromotionProgressReport. On resume it saves the result,
 * sets the label's top bit as a resume marker and calls that method again with a null first
 * argument.
 */
package app.coroutine2;

import casino.recent.CasinoActions;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public final CasinoActions owner;
    public Object result;
    public int label;
    public StepContinuation(CasinoActions owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.setPromotionProgressReport(null, this);
    }
}
