/*
 * Resume state for ActionHandler.addVirtualGameToTicket, holding the handler, the resumed value
 * and a label, plus sourceContinuation and virtualGameValue slots set from outside.
 */
package app.validation;

import app.actions.ActionHandler;
import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue;

public final class VirtualGameTicketContinuation extends Continuation2 {
    public Object result;
    public int label;
    public ActionHandler sourceContinuation;
    public AddVirtualGameOnTicketValue virtualGameValue;
    public final ActionHandler actionHandler;

    public VirtualGameTicketContinuation(ActionHandler actionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is ORed in, so label 2 becomes -2147483646, and its low bits still read
        // 2 when addVirtualGameToTicket runs again.
        this.label |= Integer.MIN_VALUE;
        return this.actionHandler.addVirtualGameToTicket(null, this);
    }
}
