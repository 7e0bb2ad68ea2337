package app.api.continuation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue;

public final class LiveEventsBySportContinuation extends Continuation2 {
    public int label;
    public LiveEventsBySportUseCase delegate;
    public GetLiveEventsBySportValue request;
    public Object result;
    public final LiveEventsBySportUseCase owner;

    public LiveEventsBySportContinuation(LiveEventsBySportUseCase liveEventsBySportUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.owner = liveEventsBySportUseCase;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner's function gets a null request. The request field
        // keeps the value across suspension, and the flagged label signals a resume.
        return this.owner.getLiveEventsBySport(null, this);
    }
}
