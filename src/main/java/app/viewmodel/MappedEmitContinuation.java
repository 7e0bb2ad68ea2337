/*
 * Keeps the resume value and label for a suspended MappedFlowCollector.emit and re-enters that
 * emit with itself when resumed.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class MappedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappedFlowCollector owner;
    public Object result;
    public int label;

    public MappedEmitContinuation(MappedFlowCollector owner, Continuation continuation) {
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
