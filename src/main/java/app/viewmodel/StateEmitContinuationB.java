/*
 * Holds result and label across a pause in MappedFlowCollector.emit and calls that emit again with
 * this continuation.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class StateEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappedFlowCollector owner;
    public Object result;
    public int label;

    public StateEmitContinuationB(MappedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, turning label 2 into -2147483646 with its low bits kept.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
