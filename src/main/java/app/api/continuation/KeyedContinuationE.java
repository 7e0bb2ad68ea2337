/*
 * Suspended frame for StandardDeltaFetcher.fetchNorsaBexEvents with an extra Long key slot.
 * Resuming stores the value, sets label's sign bit, and calls the function with null and this
 * frame.
 */
package app.api.continuation;

import app.config2.Continuation2;

public final class KeyedContinuationE extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public Long key;
    public Object result;
    public final StandardDeltaFetcher owner;

    public KeyedContinuationE(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNorsaBexEvents(null, this);
    }
}
