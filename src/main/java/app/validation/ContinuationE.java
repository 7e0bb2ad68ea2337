/*
 * Another resume holder for VirtualEventSyncUseCase.sync; result receives each value passed to
 * invokeSuspend.
 */
package app.validation;

import app.config2.Continuation2;
import app.outcome.ResultState;

public final class ContinuationE extends Continuation2 {
    public ResultState eventModel;
    public Object result;
    public int label;
    public VirtualEventSyncUseCase sourceValue;
    public final VirtualEventSyncUseCase useCase;

    public ContinuationE(VirtualEventSyncUseCase useCase2, Continuation2 continuation2) {
        super(continuation2);
        this.useCase = useCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added without clearing the rest, so label 0 becomes Integer.MIN_VALUE,
        // and sync then runs with this object.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(this);
    }
}
