/*
 * Holds resume state for VirtualEventSyncUseCase.sync, with eventModel and sourceValue as public
 * slots set outside this class.
 */
package app.validation;

import app.config2.Continuation2;
import app.outcome.ResultState;

public final class ContinuationD extends Continuation2 {
    public ResultState eventModel;
    public Object result;
    public int label;
    public VirtualEventSyncUseCase sourceValue;
    public final VirtualEventSyncUseCase useCase;

    public ContinuationD(VirtualEventSyncUseCase useCase2, Continuation2 continuation2) {
        super(continuation2);
        this.useCase = useCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits alone: label 2 turns into -2147483646, and
        // the low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(this);
    }
}
