/*
 * Suspended frame for ActionHandler.runStreamRefreshLoop. The constructor fixes owner as the
 * handler to resume. delegate is a separate mutable slot of the same type, and result receives
 * each value passed to invokeSuspend.
 */
package app.api.continuation;

import app.actions.ActionHandler;
import app.config2.Continuation2;

public final class BoundContinuationV extends Continuation2 {
    public int label;
    public ActionHandler delegate;
    public Object result;
    public final ActionHandler owner;

    public BoundContinuationV(ActionHandler bottomNavActionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bottomNavActionHandler;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // Resuming runs the refresh loop on the same ActionHandler.
        return this.owner.runStreamRefreshLoop(this);
    }
}
