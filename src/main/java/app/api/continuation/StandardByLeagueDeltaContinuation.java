/*
 * Suspended frame for StandardDeltaFetcher.fetchByLeague, carrying a
 * FetchStandardByLeagueDeltaValue slot. When resumed, it puts the value in result, sets the top
 * bit of label, and calls fetchByLeague on owner.
 */
package app.api.continuation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue;

public final class StandardByLeagueDeltaContinuation extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public FetchStandardByLeagueDeltaValue request;
    public Object result;
    public final StandardDeltaFetcher owner;

    public StandardByLeagueDeltaContinuation(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first parameter and this frame as the second; the request field is
        // not handed over directly.
        return this.owner.fetchByLeague(null, this);
    }
}
