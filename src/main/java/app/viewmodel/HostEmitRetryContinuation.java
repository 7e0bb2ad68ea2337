/*
 * Retains the result and label of a suspended VirtualMappingCollector.emit call and passes itself
 * back into that emit when resumed.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitRetryContinuation(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits as they were and makes label negative, e.g. 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
