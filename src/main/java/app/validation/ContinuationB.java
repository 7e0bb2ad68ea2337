/*
 * Resumable state for VirtualEventSyncUseCase.sync; this class sets only useCase, and the other
 * fields are set from outside.
 */
package app.validation;

import app.config2.Continuation2;
import app.outcome.ResultState;

public final class ContinuationB extends Continuation2 {
    public ResultState eventModel;
    public Object result;
    public int label;
    public VirtualEventSyncUseCase sourceValue;
    public final VirtualEventSyncUseCase useCase;

    public ContinuationB(VirtualEventSyncUseCase useCase2, Continuation2 continuation2) {
        super(continuation2);
        this.useCase = useCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the top bit keeps the low bits, so label 1 becomes -2147483647 before sync is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(this);
    }
}
