/*
 * Suspended frame for StandardDeltaFetcher.fetchByRegion with a FetchStandardByRegionDeltaValue
 * slot. On resume it records the value in result, flags label via the sign bit, and re-enters
 * fetchByRegion.
 */
package app.api.continuation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByRegionDeltaValue;

public final class StandardByRegionDeltaContinuation extends Continuation2 {
    public int label;
    public StandardDeltaFetcher delegate;
    public FetchStandardByRegionDeltaValue request;
    public Object result;
    public final StandardDeltaFetcher owner;

    public StandardByRegionDeltaContinuation(StandardDeltaFetcher standardDeltaFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = standardDeltaFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null takes the request parameter's place here; the FetchStandardByRegionDeltaValue stays
        // only in this frame's request field.
        return this.owner.fetchByRegion(null, this);
    }
}
