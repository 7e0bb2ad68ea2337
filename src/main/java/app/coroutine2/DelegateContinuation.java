/*
 * Suspended state for CasinoDataFetcher.fetchCasinoContent. On resume it saves the result, flags
 * the label and calls that method again with itself as the continuation.
 */
package app.coroutine2;

import app.game.CasinoDataFetcher;

public final class DelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public Object result;
    public int label;
    public CasinoDataFetcher delegate;
    public final CasinoDataFetcher owner;
    public DelegateContinuation(CasinoDataFetcher owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner=owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets the re-entered method tell this resume from a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.fetchCasinoContent(this);
    }
}
