/*
 * Stores what a suspended MappedFlowCollector.emit resumes with and passes itself back to that
 * emit.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class StateEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappedFlowCollector owner;
    public Object result;
    public int label;

    public StateEmitContinuationC(MappedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label gains the sign bit and keeps its lower 31 bits, so 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
