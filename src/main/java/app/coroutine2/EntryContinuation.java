/*
 * Suspended state for TicketUseCases.getTransactionReport. On resume it saves the result, sets the
 * label's top bit and calls that method again with null as its first argument.
 */
package app.coroutine2;

public final class EntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public final TicketUseCases owner;
    public Object result;
    public int label;
    public EntryContinuation(TicketUseCases owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.getTransactionReport(null, this);
    }
}
