/*
 * Resumable state for ActionHandler.dispatch: invokeSuspend records the result and calls dispatch
 * again with this object.
 */
package app.config4;

import app.actions.ActionHandler;
import app.config2.Continuation2;

public final class RemoveContinuation extends Continuation2 {
    public Object result;
    public ActionHandler source;
    public int label;

    public final ActionHandler owner;

    public RemoveContinuation(ActionHandler actionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; with label 3 the field becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}
