/*
 * Holds the state of a suspended logDepositStarted call on a PaymentDepositViewModel, keeping a
 * PostPaymentValue in L$0 and a PaymentModel in L$1; invokeSuspend saves the resumed value and
 * calls logDepositStarted again with two nulls and itself.
 */
package app.continuation;

import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;
import app.config2.Continuation2;

public final class PostPaymentContinuation extends Continuation2 {
    public PostPaymentValue L$0;
    public PaymentModel L$1;
    public int label;
    public Object result;
    public final PaymentDepositViewModel this$0;

    public PostPaymentContinuation(PaymentDepositViewModel paymentDepositViewModel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = paymentDepositViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tags the following call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logDepositStarted(null, null, this);
    }
}
