/*
 * Holds the state of a suspended fetchCancelReservation call on a PaymentLocalDataSource; unlike
 * BalanceContinuation it has no L$ slots, so only label and result carry state between suspension
 * and resumption.
 */
package app.continuation;

import app.config2.Continuation2;

public final class PaymentFlowContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PaymentLocalDataSource this$0;

    public PaymentFlowContinuation(PaymentLocalDataSource paymentLocalDataSource, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The value handed back on resumption is kept in result before fetchCancelReservation is
        // re-entered.
        this.result = object;
        // The sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCancelReservation(this);
    }
}
