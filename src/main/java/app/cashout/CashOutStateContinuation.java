/*
 * Holds the suspended state of RefreshCashOutUseCase.invoke; resuming stores the incoming value in
 * state and calls invoke again with this object so it continues.
 */
package app.cashout;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import app.config2.Continuation2;

import app.outcome.SuccessState;

public final class CashOutStateContinuation extends Continuation2 {
    public Object result;
    public SuccessState cashOut;
    public int label;
    public final RefreshCashOutUseCase service;
    public Object state;
    public RefreshCashOutValue value;

    public CashOutStateContinuation(RefreshCashOutUseCase refreshCashOutUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.service = refreshCashOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.state = obj2;
        // The sign bit tells invoke this frame is being resumed and is not a new call; its inputs
        // come from the stored fields rather than the null argument.
        this.label = i | Integer.MIN_VALUE;
        return service.invoke(null, this);
    }
}
