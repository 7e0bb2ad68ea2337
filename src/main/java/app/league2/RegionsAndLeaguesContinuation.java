/*
 * Resumable state for AppUseCases.getStandardRegionsAndLeagues, with room for a request, a region
 * list, the current RegionModel, and a separate iterator and index for regions and for leagues.
 * invokeSuspend stores the result, sets label's sign bit and calls getStandardRegionsAndLeagues
 * with a null first argument and this object.
 */
package app.league2;

import app.config2.Continuation2;
import app.usecase.AppUseCases;
import be.evvaria.meridianbet.core.room.model.RegionModel;
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue;

import java.util.Iterator;
import java.util.List;

public final class RegionsAndLeaguesContinuation extends Continuation2 {
    public Object result;
    public GetStandardRegionsAndLeaguesValue request;
    public AppUseCases repository;
    public RegionModel region;
    public List regions;
    public Iterator leagueIterator;
    public Iterator regionIterator;
    public int regionIndex;
    public int leagueIndex;
    public int label;

    public final AppUseCases owner;

    public RegionsAndLeaguesContinuation(AppUseCases appUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStandardRegionsAndLeagues(null, this);
    }
}
