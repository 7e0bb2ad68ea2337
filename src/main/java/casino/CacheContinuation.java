/*
 * Continuation state for ActionHandler.updateCasinoPromotionProgress: on resume it stores the
 * result, sets the label's sign bit, and calls that method again with null and this continuation.
 */
package casino;

import app.actions.ActionHandler;
import app.config2.Continuation2;

public final class CacheContinuation extends Continuation2 {
    public ActionHandler cache;
    public Object value;
    public Object result;
    public int label;
    public final ActionHandler owner;

    public CacheContinuation(ActionHandler actions, Continuation2 continuation) {
        super(continuation);
        this.owner = actions;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCasinoPromotionProgress(null, this);
    }
}
