/*
 * Resumable state for a LimitRepositoryActions call that can keep two lists, items and pending,
 * plus a source reference between resumptions; invokeSuspend stores the result and hands this
 * object to the owner's invokeSuspend.
 */
package app.config4;

import app.account.helpers.LimitRepositoryActions;
import app.config2.Continuation2;

import java.util.List;

public final class SyncContinuation extends Continuation2 {
    public List items;
    public LimitRepositoryActions source;
    public List pending;
    public Object result;
    public int label;

    public final LimitRepositoryActions owner;

    public SyncContinuation(LimitRepositoryActions limitRepositoryActions, Continuation2 continuation2) {
        super(continuation2);
        this.owner = limitRepositoryActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the rest of label as it was.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(this);
    }
}
