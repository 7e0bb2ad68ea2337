/*
 * Saves the resume value and label of a paused MappedFlowCollector.emit and re-invokes that emit
 * with itself when resumed.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class StateEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappedFlowCollector owner;
    public Object result;
    public int label;

    public StateEmitRetryContinuation(MappedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR makes label negative without touching its state, e.g. 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
