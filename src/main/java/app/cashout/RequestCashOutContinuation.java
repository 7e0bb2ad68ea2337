/*
 * Holds the suspended state of RequestCashOutUseCase.fetchTicketReportIfNeeded; on resume it
 * records the incoming value and calls that method again with itself so execution continues there.
 */
package app.cashout;

import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue;

import app.config2.Continuation2;

import app.errors2.PaymentError;

public final class RequestCashOutContinuation extends Continuation2 {
    public Object result;
    public RequestCashOutUseCase previousStep;
    public int label;
    public final RequestCashOutUseCase service;
    public PaymentError response;
    public RequestCashOutValue value;

    public RequestCashOutContinuation(RequestCashOutUseCase requestCashOutUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.service = requestCashOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.result = obj2;
        // The sign bit marks this object as a resumed frame, so the callee reuses it instead of
        // wrapping it; the null arguments stand in for data held in the fields.
        this.label = i | Integer.MIN_VALUE;
        return service.fetchTicketReportIfNeeded(null, null, this);
    }
}
