/*
 * Holds the resume value and a label for a suspended VirtualMappingCollector.emit call, and
 * re-enters that emit with itself when resumed.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuation(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
