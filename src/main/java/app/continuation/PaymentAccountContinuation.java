/*
 * Holds the state of a suspended postPayment call on the ActionHandler from app.actions, keeping
 * an ActionHandler, a PostPaymentValue, a PaymentModel and a MyAccountModel in L$0 to L$3 across
 * suspension; invokeSuspend stores the resumed value and calls postPayment again.
 */
package app.continuation;

import app.actions.ActionHandler;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;
import app.config2.Continuation2;

public final class PaymentAccountContinuation extends Continuation2 {
    public ActionHandler L$0;
    public PostPaymentValue L$1;
    public PaymentModel L$2;
    public MyAccountModel L$3;
    public int label;
    public Object result;
    public final ActionHandler this$0;

    public PaymentAccountContinuation(ActionHandler actionHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this as a resumption, so the low bits of label keep the step reached
        // before suspending.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postPayment(null, this);
    }
}
