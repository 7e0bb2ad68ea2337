/*
 * Holds the resume state for CasinoActions.refreshSearchSections: label, the last result, and the
 * owner to call back into.
 */
package app.coroutines;

import app.config2.Continuation2;

import casino.recent.CasinoActions;

public final class RefreshSearchSectionsContinuation extends Continuation2 {
    public int label;
    public final CasinoActions owner;
    public Object result;

    public RefreshSearchSectionsContinuation(CasinoActions casinoActions, Continuation2 continuation2) {
        super(continuation2);
        this.owner = casinoActions;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering refreshSearchSections with this object,
        // and result keeps the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSearchSections(this);
    }
}
