/*
 * Holds the state of a suspended logDepositCompleted call on a PaymentDepositViewModel: a double
 * in D$0, the view model in L$0 and a MyAccountModel in L$1; invokeSuspend stores the resumed
 * value and re-enters logDepositCompleted.
 */
package app.continuation;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import app.config2.Continuation2;

public final class MyAccountContinuation extends Continuation2 {
    public double D$0;
    public PaymentDepositViewModel L$0;
    public MyAccountModel L$1;
    public int label;
    public Object result;
    public final PaymentDepositViewModel this$0;

    public MyAccountContinuation(PaymentDepositViewModel paymentDepositViewModel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentDepositViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resumption, so the 0.0d passed next is a placeholder call argument,
        // while D$0 keeps the double saved before suspending.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logDepositCompleted(0.0d, this);
    }
}
