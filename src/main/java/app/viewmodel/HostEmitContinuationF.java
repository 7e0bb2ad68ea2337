/*
 * Saves the resume result and label of a paused VirtualMappingCollector.emit, then re-enters that
 * emit with this continuation.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuationF(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 turns into -2147483647 with its lower bits
        // preserved.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
