/*
 * Holds the suspended state of RequestCashOutUseCase.invoke, including the ticket and request
 * value; resuming stores the incoming value in state and calls invoke again with this object.
 */
package app.cashout;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue;

import app.config2.Continuation2;

public final class TicketCashOutContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RequestCashOutUseCase service;
    public Object state;
    public TicketModel ticket;
    public RequestCashOutValue value;

    public TicketCashOutContinuation(RequestCashOutUseCase requestCashOutUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.service = requestCashOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.state = obj2;
        // The sign bit tells invoke this is a resumed frame, so it continues from the saved fields
        // rather than the null argument.
        this.label = i | Integer.MIN_VALUE;
        return service.invoke(null, this);
    }
}
