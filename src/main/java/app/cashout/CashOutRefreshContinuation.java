/*
 * Holds the suspended state of RefreshCashOutUseCase.fetchTicketReportIfNeeded; on resume it
 * records the incoming value and calls that method again with itself, so execution continues from
 * the saved state.
 */
package app.cashout;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import app.config2.Continuation2;

import app.errors2.PaymentError;

public final class CashOutRefreshContinuation extends Continuation2 {
    public Object result;
    public RefreshCashOutUseCase previousStep;
    public int label;
    public final RefreshCashOutUseCase service;
    public PaymentError response;
    public RefreshCashOutValue value;

    public CashOutRefreshContinuation(RefreshCashOutUseCase refreshCashOutUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.service = refreshCashOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.result = obj2;
        // The sign bit marks this object as a resumed frame, so the callee reuses it; the real
        // data sits in these fields, which is why null arguments are passed.
        this.label = i | Integer.MIN_VALUE;
        return service.fetchTicketReportIfNeeded(null, null, this);
    }
}
