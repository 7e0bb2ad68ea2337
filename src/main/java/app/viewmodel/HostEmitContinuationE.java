/*
 * Records the value a suspended VirtualMappingCollector.emit resumes with and passes itself back
 * to that emit to continue.
 */
package app.viewmodel;

import app.repository.VirtualMappingCollector;

import kotlin.coroutines.Continuation;

public final class HostEmitContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VirtualMappingCollector owner;
    public Object result;
    public int label;

    public HostEmitContinuationE(VirtualMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label keeps its low bits and gains the sign bit, so 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

}
