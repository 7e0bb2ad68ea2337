/*
 * Holds the state of a suspended generateSingleUseToken call on the ActionHandler from app.events,
 * which is not the app.actions ActionHandler used elsewhere; invokeSuspend saves the resumed value
 * and calls generateSingleUseToken again.
 */
package app.continuation;

import app.config2.Continuation2;
import app.events.ActionHandler;

public final class StoreContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ActionHandler this$0;

    public StoreContinuation(ActionHandler actionHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateSingleUseToken(null, this);
    }
}
