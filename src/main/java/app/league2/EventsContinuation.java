/*
 * Resumable state for AppUseCases.getEventsByLeague, with fields for a GetEventByLeagueValue
 * request, a repository and a league list. invokeSuspend stores the result and re-enters
 * getEventsByLeague with a null first argument and this object.
 */
package app.league2;

import app.config2.Continuation2;
import app.usecase.AppUseCases;
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue;

import java.util.List;

public final class EventsContinuation extends Continuation2 {
    public Object result;
    public GetEventByLeagueValue request;
    public AppUseCases repository;
    public List leagues;
    public int label;

    public final AppUseCases owner;

    public EventsContinuation(AppUseCases appUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, keeping the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEventsByLeague(null, this);
    }
}
