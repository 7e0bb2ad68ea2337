/*
 * Holds resume state for TicketUseCase.payoutRetailTicket. invokeSuspend keeps the value it is
 * given in result, sets the top bit of label, and re-enters that method with null and this
 * continuation.
 */
package app.continuation2;

import app.config2.Continuation2;
import app.donation2.TicketUseCase;

public final class ServiceContinuation extends Continuation2 {
    public TicketUseCase delegate;
    public int label;
    public final TicketUseCase owner;
    public Object result;

    public ServiceContinuation(TicketUseCase ticketUseCases, Continuation2 continuation) {
        super(continuation);
        this.owner = ticketUseCases;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.payoutRetailTicket(null, this);
    }
}
