/*
 * Stores the resume value and label for a paused VirtualMappingCollector.emit and calls that emit
 * again with itself on resumption.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuationB(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set here, so label 2 becomes -2147483646 and the low state bits
        // survive.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
