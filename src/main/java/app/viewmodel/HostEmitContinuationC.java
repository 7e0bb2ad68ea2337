/*
 * Carries result and label across a suspension of VirtualMappingCollector.emit, then hands itself
 * back to that emit once resumed.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuationC(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE makes label negative without disturbing its state bits, e.g. 0
        // becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
