/*
 * Suspended state for SuspendUseCases.run. On resume it saves the result, sets the label's top bit
 * so run can see it is being resumed, and calls run again with itself.
 */
package app.coroutine2;

import app.account.SuspendUseCases;
import app.outcome.ResultState;

public final class HolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public Object result;
    public int label;
    public SuspendUseCases holder;
    public ResultState state;
    public final SuspendUseCases owner;
    public HolderContinuation(SuspendUseCases owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
