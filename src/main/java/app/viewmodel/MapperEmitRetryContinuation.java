/*
 * Holds the resume result and label while TransformingFlow.emit is suspended, then calls that emit
 * again with itself.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class MapperEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransformingFlow owner;
    public Object result;
    public int label;

    public MapperEmitRetryContinuation(TransformingFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so label 2 becomes -2147483646 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
