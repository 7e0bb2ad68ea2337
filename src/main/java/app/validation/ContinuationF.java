/*
 * Resume state passed to VirtualEventSyncUseCase.sync; the constructor keeps the use case and
 * hands the outer continuation to the superclass.
 */
package app.validation;

import app.config2.Continuation2;
import app.outcome.ResultState;

public final class ContinuationF extends Continuation2 {
    public ResultState eventModel;
    public Object result;
    public int label;
    public VirtualEventSyncUseCase sourceValue;
    public final VirtualEventSyncUseCase useCase;

    public ContinuationF(VirtualEventSyncUseCase useCase2, Continuation2 continuation2) {
        super(continuation2);
        this.useCase = useCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label keeps its low bits under the added sign bit, so 3 becomes -2147483645, before
        // control goes back into sync.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.sync(this);
    }
}
