/*
 * Suspended frame for StandardDeltaFetcher.fetchMarkets. On resume it saves the value to result
 * and flags label; label 0, for example, becomes Integer.MIN_VALUE. It then calls fetchMarkets
 * with this frame.
 */
package app.api.continuation;

import app.config2.Continuation2;

public final class BoundContinuationN extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public Object result;
    public final StandardDeltaFetcher owner;

    public BoundContinuationN(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMarkets(this);
    }
}
