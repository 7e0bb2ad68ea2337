/*
 * Holds the state of a suspended checkPendingPayment call on the ActionHandler from app.actions,
 * keeping the handler, a UnitValue and two strings in L$0 to L$3; invokeSuspend stores the resumed
 * value and re-enters checkPendingPayment.
 */
package app.continuation;

import app.actions.ActionHandler;
import app.config2.Continuation2;
import app.coroutine.result.UnitValue;

public final class TicketFlowContinuation extends Continuation2 {
    public ActionHandler L$0;
    public UnitValue L$1;
    public String L$2;
    public String L$3;
    public int label;
    public Object result;
    public final ActionHandler this$0;

    public TicketFlowContinuation(ActionHandler actionHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells checkPendingPayment that this call resumes earlier work.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPendingPayment(null, this);
    }
}
