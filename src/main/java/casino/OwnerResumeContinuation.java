/*
 * Resumption state for CasinoDataSource.fetchGamesByProviders: invokeSuspend stores the result,
 * sets the label's sign bit, and calls that method again with null and itself.
 */
package casino;

import app.config2.Continuation2;

public final class OwnerResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CasinoDataSource owner;

    public OwnerResumeContinuation(CasinoDataSource casinoDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchGamesByProviders(null, this);
    }
}
