/*
 * Resumable state for a suspending call in LimitRepositoryActions: invokeSuspend stores the
 * result, sets label's sign bit and passes this object to the owner's invokeSuspend.
 */
package app.config4;

import app.account.helpers.LimitRepositoryActions;
import app.config2.Continuation2;

public final class ReadSourceContinuation extends Continuation2 {
    public Object result;
    public LimitRepositoryActions source;
    public int label;

    public final LimitRepositoryActions owner;

    public ReadSourceContinuation(LimitRepositoryActions limitRepositoryActions, Continuation2 continuation2) {
        super(continuation2);
        this.owner = limitRepositoryActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the step bits below the sign bit unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(this);
    }
}
