/*
 * Resume state for GalveBexUseCase.scheduleRaceRefresh; racingUseCase is fixed at construction,
 * and sourceUseCase is left for outside code to set.
 */
package app.validation;

import app.config2.Continuation2;

public final class ContinuationQ extends Continuation2 {
    public Object result;
    public int label;
    public GalveBexUseCase sourceUseCase;
    public final GalveBexUseCase racingUseCase;

    public ContinuationQ(GalveBexUseCase galveBexUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.racingUseCase = galveBexUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After flagging the top bit of label, this re-enters scheduleRaceRefresh with null as the
        // first argument and this object as the continuation.
        return this.racingUseCase.scheduleRaceRefresh(null, this);
    }
}
