/*
 * Holds the state of a suspended fetchCancelReservation call on a PaymentLocalDataSource, with L$0
 * keeping one PaymentLocalDataSource across the suspension; invokeSuspend saves the resumed value
 * and re-enters fetchCancelReservation with itself.
 */
package app.continuation;

import app.config2.Continuation2;

public final class BalanceContinuation extends Continuation2 {
    public PaymentLocalDataSource L$0;
    public int label;
    public Object result;
    public final PaymentLocalDataSource this$0;

    public BalanceContinuation(PaymentLocalDataSource paymentLocalDataSource, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tags the next fetchCancelReservation call as a resumption, while
        // the low bits of label still hold the step it stopped at.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCancelReservation(this);
    }
}
