/*
 * Suspended frame for StandardDeltaFetcher.fetchStandard, holding a FetchStandardDeltaValue in
 * request. invokeSuspend stores the incoming value, sets label's sign bit, and calls fetchStandard
 * with this frame.
 */
package app.api.continuation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue;

public final class StandardDeltaContinuation extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public FetchStandardDeltaValue request;
    public Object result;
    public final StandardDeltaFetcher owner;

    public StandardDeltaContinuation(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the request field is not passed in its place.
        return this.owner.fetchStandard(null, this);
    }
}
