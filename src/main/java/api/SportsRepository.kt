/*
 * Turns each call of MeridianApiService for sports, events, deltas, outrights, search and
 * favourite leagues into a ResultState. Every method awaits one suspend API call and hands the raw
 * response, together with the Retrofit instance, to PayloadWrapper. It then returns whatever
 * buildResponseResult yields. Any Exception thrown by the call or by that conversion is caught and
 * returned as an ErrorState wrapping an ExceptionError2. The class keeps nothing between calls
 * beyond its two constructor values, and most methods return ResultState<Any?>, so callers must
 * know the payload type themselves.
 */
package api

import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import app.outcome.ResultState

import api2.MeridianApiService
import app.outcome.ErrorState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.api.dto.request.GetLiveDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetLiveFavoriteDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightBySportRequest
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponseItem
import be.evvaria.meridianbet.core.api.dto.request.SearchEventsRequest
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import retrofit2.Retrofit
import be.evvaria.meridianbet.core.room.model.LeagueModel

/**
 * The same retrofit instance goes into every PayloadWrapper beside the response; the class makes
 * no other use of it.
 */
class SportsRepository(val api: MeridianApiService, val retrofit: Retrofit) {
    /**
     * This no-argument overload reads all live events through the V2 endpoint, while the
     * getSports(request) overload below fetches a sport's pre-match events, so which one runs
     * depends only on whether an argument is passed.
     */
    suspend fun getSports(): ResultState<Any?> = try {
        PayloadWrapper(api.getAllLiveEventsV2(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        // The network call and the result building both sit inside the try, so a failure in either
        // ends here as an ErrorState; every method below repeats this pattern.
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** The standard (pre-match) sports of the sidebar, each with its regions and their leagues. */
    suspend fun getStandardSports(): ResultState<List<SportModel>?> = try {
        PayloadWrapper(api.getSportSidebar(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** The sports with live events now (id, order and outright-only flag of each). */
    suspend fun getAllSports(): ResultState<List<ActiveSportResponseItem>?> = try {
        PayloadWrapper(api.getActiveLiveSports(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** The sports with standard (pre-match) events now, like [getAllSports] for the live ones. */
    suspend fun getActiveStandardSports(): ResultState<List<ActiveSportResponseItem>?> = try {
        PayloadWrapper(api.getActiveStandardSports(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** A page of a sport's pre-match events (the request's page, filter and hour filter). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSports(request: GetSportRequest): ResultState<List<EventModel>?> =
        getSportEvents(request) as ResultState<List<EventModel>?>

    /**
     * Calls the featured-events endpoint with no parameters and leaves the payload untyped.
     */
    suspend fun getLiveSports(): ResultState<Any?> = try {
        PayloadWrapper(api.getFeaturedEvents(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /**
     * Only the request's milliseconds is sent, so any sport id the request holds has no effect
     * here (getSportDelta is the variant that uses it).
     */
    suspend fun getLiveDelta(request: GetLiveDeltaRequest): ResultState<Any?> = try {
        PayloadWrapper(api.getAllLiveEvents(request.milliseconds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /**
     * The event ids go first and the milliseconds second, matching the api method's parameter
     * order.
     */
    suspend fun getFavoriteLiveDelta(request: GetLiveFavoriteDeltaRequest): ResultState<Any?> = try {
        PayloadWrapper(api.getFavoriteLiveEvents(request.eventIds, request.milliseconds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getEventById(request: GetEventByIdRequest): ResultState<Any?> = try {
        PayloadWrapper(api.getSingleEvent(request.eventId), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /**
     * Takes the ids and milliseconds directly rather than a request object; it is the delta call
     * for the featured events fetched by getLiveSports.
     */
    suspend fun getEventsDelta(eventIds: ArrayList<Long>, milliseconds: Long): ResultState<Any?> = try {
        PayloadWrapper(api.getFeaturedEventsDelta(eventIds, milliseconds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /**
     * Reads the api's getLiveEvents, with no parameters.
     */
    suspend fun getRegions(): ResultState<Any?> = try {
        PayloadWrapper(api.getLiveEvents(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getSportEvents(request: GetSportRequest): ResultState<Any?> = try {
        // The boolean picks the grouping sent to the server, for example isTime = true sends
        // "TIME" and isTime = false sends "LEAGUE"; no other value can be produced.
        val filter = if (request.isTime) "TIME" else "LEAGUE"
        // getSports(request) delegates here and casts the untyped result to a list of EventModel,
        // so this payload has to be that list for the cast to hold.
        PayloadWrapper(api.getStandardEvents(request.sportId, request.page, filter, request.hourFilter), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /**
     * Takes a use-case value rather than an API request and sends only its sportId.
     */
    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): ResultState<Any?> = try {
        PayloadWrapper(api.getLiveSportEvents(value.sportId), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /**
     * The api method named getLiveEventsBySport is called here, whereas this class's own
     * getLiveEventsBySport calls getLiveSportEvents; the two names do not line up across the
     * layers.
     */
    suspend fun getSportDelta(request: GetLiveDeltaRequest): ResultState<Any?> = try {
        PayloadWrapper(api.getLiveEventsBySport(request.sportId, request.milliseconds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getStandardByLeagueDelta(request: GetStandardByLeagueDeltaRequest): ResultState<Any?> = try {
        // Arguments go in the order league, sport, milliseconds, event ids, with leagueId before
        // sportId, unlike getStandardByLeague, which passes sportId first.
        PayloadWrapper(api.getStandardEventsByLeague(request.leagueId, request.sportId, request.milliseconds, request.eventIds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getStandardByLeague(request: GetStandardByLeagueRequest): ResultState<Any?> = try {
        // The order is sport, region, league, page; swapping the ids would still compile because
        // they share a type.
        PayloadWrapper(api.getLeagueEvents(request.sportId, request.regionId, request.leagueId, request.page), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getStandardByRegion(request: GetStandardByRegionRequest): ResultState<Any?> = run {
        // Same TIME/LEAGUE mapping as getSportEvents, computed before the try here; it cannot
        // throw, so the error handling is unchanged.
        val filter = if (request.isTime) "TIME" else "LEAGUE"
        try {
            // A region request goes to the api's getEventsByLeague, passing region, page, filter
            // and hour filter.
            PayloadWrapper(api.getEventsByLeague(request.sportId, request.regionId, request.page, filter, request.hourFilter), retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(app.errors2.ExceptionError2(e))
        }
    }

    suspend fun getStandardByRegionDelta(request: GetStandardByRegionDeltaRequest): ResultState<Any?> = try {
        // As in the league delta, regionId is passed before sportId.
        PayloadWrapper(api.getStandardEventsByRegion(request.regionId, request.sportId, request.milliseconds, request.eventIds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getStandardDelta(request: GetStandardDeltaRequest): ResultState<Any?> = try {
        // No league or region is sent, so the delta covers the whole sport for the given event ids
        // and milliseconds.
        PayloadWrapper(api.getStandardEventsDelta(request.sportId, request.milliseconds, request.eventIds), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getOutrightByLeague(request: GetStandardOutrightByLeagueRequest): ResultState<Any?> = try {
        // The order here is sport, league, region, which differs from getStandardByLeague's sport,
        // region, league.
        PayloadWrapper(api.getSingleOutright(request.sportId, request.leagueId, request.regionId), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getOutrightBySport(request: GetStandardOutrightBySportRequest): ResultState<Any?> = try {
        // Hits the same endpoint as getStandardOutrightsBySport; only the declared result type
        // differs, untyped here and a list of RegionOutrightModel there.
        PayloadWrapper(api.getSportOutrights(request.sportId), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** The outright regions of a sport, each with its outright leagues, in the order served. */
    suspend fun getStandardOutrightsBySport(request: GetStandardOutrightBySportRequest): ResultState<List<RegionOutrightModel>?> = try {
        PayloadWrapper(api.getSportOutrights(request.sportId), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getOutrightList(): ResultState<Any?> = try {
        // Despite the outright name, this reads the api's getTopLive.
        PayloadWrapper(api.getTopLive(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun getCompetitions(): ResultState<Any?> = try {
        // Reads the api's getTopStandard.
        PayloadWrapper(api.getTopStandard(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    suspend fun searchEvents(request: SearchEventsRequest): ResultState<Any?> = try {
        // Only the sport id and the search term are sent.
        PayloadWrapper(api.searchEvents(request.sportId, request.term), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** Marks the league as a favourite of the player on the server. */
    suspend fun addFavoriteLeague(request: FavoriteLeagueRequest): ResultState<Any?> = try {
        // The whole request object is passed to the api, unlike most methods here, which unpack
        // fields.
        PayloadWrapper(api.addFavoriteLeague(request), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** Removes the league from the player's favourites on the server. */
    suspend fun removeFavoriteLeague(request: FavoriteLeagueRequest): ResultState<Any?> = try {
        PayloadWrapper(api.removeFavoriteLeague(request), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }

    /** The player's favourite leagues, for the sidebar. */
    suspend fun getFavoriteLeagues(): ResultState<List<LeagueModel>?> = try {
        // The result is declared as a list of LeagueModel, and null is allowed by the type.
        PayloadWrapper(api.getFavoriteLeaguesSidebar(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(app.errors2.ExceptionError2(e))
    }
}
