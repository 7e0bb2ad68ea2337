/*
 * Carries the resume value across a suspension of VirtualMappingCollector.emit and invokes that
 * emit again with this continuation.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuationJ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuationJ(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so label 3 becomes -2147483645 with its state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
