/*
 * Resume state for TicketUseCases.addVirtualGameOnTicket; ticketUseCases is fixed, while
 * sourceUseCase and virtualGameValue, an AddVirtualGameOnTicketValue, are public slots set from
 * outside.
 */
package app.validation;

import app.actions.TicketUseCases;
import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue;

public final class VirtualGameContinuationT extends Continuation2 {
    public Object result;
    public int label;
    public TicketUseCases sourceUseCase;
    public AddVirtualGameOnTicketValue virtualGameValue;
    public final TicketUseCases ticketUseCases;

    public VirtualGameContinuationT(TicketUseCases ticketUseCases2, Continuation2 continuation2) {
        super(continuation2);
        this.ticketUseCases = ticketUseCases2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit goes on top of the existing bits, so label 1 becomes -2147483647 before
        // addVirtualGameOnTicket is re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.ticketUseCases.addVirtualGameOnTicket(null, this);
    }
}
