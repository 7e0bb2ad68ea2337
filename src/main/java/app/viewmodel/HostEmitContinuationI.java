/*
 * Keeps the resume result and label of a paused VirtualMappingCollector.emit and re-enters that
 * emit with itself on resumption.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuationI(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower 31 bits alone, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
