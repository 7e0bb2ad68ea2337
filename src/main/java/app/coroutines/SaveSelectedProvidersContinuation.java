/*
 * Holds the resume state for CasinoActions.saveSelectedProviders: label, the last result, and the
 * owner to call back into.
 */
package app.coroutines;

import app.config2.Continuation2;

import casino.recent.CasinoActions;

public final class SaveSelectedProvidersContinuation extends Continuation2 {
    public int label;
    public final CasinoActions owner;
    public Object result;

    public SaveSelectedProvidersContinuation(CasinoActions casinoActions, Continuation2 continuation2) {
        super(continuation2);
        this.owner = casinoActions;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with null as its first argument. On resume it is expected to
        // read its state from this object.
        return this.owner.saveSelectedProviders(null, this);
    }
}
