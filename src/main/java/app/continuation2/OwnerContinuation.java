/*
 * Holds resume state for TicketUseCases.fetchAndSaveTicketReport. invokeSuspend stores the
 * delivered result, sets the sign bit of label, and calls that method again with null and this
 * continuation.
 */
package app.continuation2;

import app.config2.Continuation2;
import app.coroutine2.TicketUseCases;

public final class OwnerContinuation extends Continuation2 {
    public int label;
    public final TicketUseCases owner;
    public Object result;

    public OwnerContinuation(TicketUseCases ticketUseCases, Continuation2 continuation) {
        super(continuation);
        this.owner = ticketUseCases;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAndSaveTicketReport(null, this);
    }
}
