/*
 * Resumption state for CasinoDataSource.fetchByKind: invokeSuspend records the resumed result, ORs
 * Integer.MIN_VALUE into the label, and calls fetchByKind again with this continuation.
 */
package casino;

import app.config2.Continuation2;

public final class ProgressContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CasinoDataSource owner;

    public ProgressContinuation(CasinoDataSource casinoDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchByKind(this);
    }
}
