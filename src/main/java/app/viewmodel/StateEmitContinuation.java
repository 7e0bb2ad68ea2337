/*
 * Keeps the resume value and label of a suspended MappedFlowCollector.emit and re-enters that emit
 * with itself.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappedFlowCollector owner;
    public Object result;
    public int label;

    public StateEmitContinuation(MappedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the state bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
