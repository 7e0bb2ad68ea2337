/*
 * Suspended frame for StandardDeltaFetcher.fetchSportsFeed. On resume it records the incoming
 * value in result, flags label, and re-enters fetchSportsFeed on the bound owner with this same
 * frame.
 */
package app.api.continuation;

import app.config2.Continuation2;

public final class BoundContinuationC extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public Object result;
    public final StandardDeltaFetcher owner;

    public BoundContinuationC(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSportsFeed(this);
    }
}
