/*
 * Holds the state of a suspended deposit call on a PaymentDepositViewModel, with five untyped
 * slots L$0 to L$4 for values kept across suspension; invokeSuspend stores the resumed value and
 * calls deposit again, passing null and itself.
 */
package app.continuation;

import app.config2.Continuation2;

public final class CheckoutContinuation extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final PaymentDepositViewModel this$0;

    public CheckoutContinuation(PaymentDepositViewModel paymentDepositViewModel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentDepositViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the coming deposit call as a resumption of this continuation, not a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deposit(null, this);
    }
}
