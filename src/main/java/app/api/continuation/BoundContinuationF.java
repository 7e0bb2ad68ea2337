/*
 * Suspended frame for StandardDeltaFetcher.fetchPrices. Resuming saves the value and calls
 * fetchPrices again with this frame.
 */
package app.api.continuation;

import app.config2.Continuation2;

public final class BoundContinuationF extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public Object result;
    public final StandardDeltaFetcher owner;

    public BoundContinuationF(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the low bits alone. For
        // example, label 1 becomes -2147483647, and a label already flagged stays the same.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPrices(this);
    }
}
