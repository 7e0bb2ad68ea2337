/*
 * Fetches streaming data through the repository's api and stores it in shared static caches, with
 * each fetch throttled to once per 50 seconds. fetchStreamingEvents keeps a per-sport map from
 * event id to stream id in SportEventCache. It stamps the sport's fetch time only after a
 * successful call. When the request value asks for a delay, it waits through scheduleRefresh and
 * then fetches again. While shouldDelay stays true, the suspending call therefore keeps recursing
 * until a fetch fails or is throttled. fetchStreamingInfo fills EventFlagStore.groupsById with ws
 * and http group entries for live events whose websites match the configured streaming website.
 */
package streaming.cache

import app.base2.ComposeRoomUtils
import be.evvaria.meridianbet.common.util.CountryCodeConverter
import be.evvaria.meridianbet.common.util.convertToLong
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue
import app.betting.notify.EventFlagStore
import app.betting.notify.GroupFeedEntry
import app.betting.notify.SportEventCache
import app.casino.limits.AppConfigHolder
import app.errors2.CacheState
import java.util.Date
import kotlinx.coroutines.delay
import app.cache.flow.StreamingRepository
import app.util.DateFormatter
import app.coroutine.result.UnitValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class StreamingEventsCache(val mStreamingRepository: StreamingRepository) : ComposeRoomUtils() {

    suspend fun scheduleRefresh(fetchAndSaveBetRadarStreamingValue: FetchAndSaveBetRadarStreamingValue): ResultState<*> {
        // Waits 60 000 ms before fetching again. Each refresh nests a further call, so the
        // original caller gets a result only when the cycle stops.
        delay(60 * 1000)
        return fetchStreamingEvents(fetchAndSaveBetRadarStreamingValue)
    }

    suspend fun fetchStreamingEvents(fetchAndSaveBetRadarStreamingValue: FetchAndSaveBetRadarStreamingValue): ResultState<*> {
        // A sport that has never been fetched defaults to 0, so its first call always passes the
        // throttle check.
        val lastFetchTime = SportEventCache.lastFetchTimes[fetchAndSaveBetRadarStreamingValue.sportId] ?: 0L
        val now = Date().time
        // A throttled call reports success without touching the caches; for example, a call made
        // 30 s after the last fetch returns at once.
        if (now - lastFetchTime < 50 * 1000) return SuccessState(UnitValue.value)
        // Missing configuration throws rather than returning an ErrorState, while an unconvertible
        // iso3 code falls back to an empty country code.
        val iso2Code: String = (AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")).let {
            CountryCodeConverter.iso3CountryCodeToIso2CountryCode(it.homeCountryIso3)
        } ?: ""
        val result = try {
            mStreamingRepository.api.getStreamingEvents(fetchAndSaveBetRadarStreamingValue.sportId, iso2Code)
        } catch (e: Exception) {
            // Any exception from the api becomes fetchFailed and leaves the fetch time unstamped,
            // so the next call retries immediately.
            return ErrorState(CacheState.fetchFailed)
        }
        if (result is ErrorState) return ErrorState(result.error)
        SportEventCache.lastFetchTimes[fetchAndSaveBetRadarStreamingValue.sportId] = DateFormatter.now()
        // A fresh map replaces the sport's previous entries, so events that are no longer returned
        // lose their stream id. A null data list stores an empty map, and for duplicate event ids
        // the last stream id wins.
        val map = HashMap<Long, String>()
        (result as SuccessState<GetStreamingEventsResponse>).data?.forEach {
            map[it.eventId.convertToLong()] = it.streamId
        }
        SportEventCache.streamIdsBySport.let {
            it[fetchAndSaveBetRadarStreamingValue.sportId] = map
        }
        if (fetchAndSaveBetRadarStreamingValue.shouldDelay) {
            return scheduleRefresh(fetchAndSaveBetRadarStreamingValue)
        } else {
            return SuccessState(UnitValue.value)
        }
    }

    suspend fun fetchStreamingInfo(): ResultState<*> {
        val now = Date().time
        // Uses one throttle timestamp for all streaming info, unlike the per-sport times used for
        // events.
        if (now - EventFlagStore.lastFetchTime < 50 * 1000) return SuccessState(UnitValue.value)
        val result = mStreamingRepository.api.getStreamingInfo()
        if (result is ErrorState) return ErrorState(result.error)
        EventFlagStore.lastFetchTime = DateFormatter.now()
        (result as SuccessState<StreamingInfoResponse>).data?.forEach { (key, value) ->
            if (value.live.isNotEmpty()) {
                // only the first matching website is taken into account
                run webSites@{
                    // Stops at the first website containing the configured streaming website, so
                    // an entry is stored at most once even when several websites match.
                    value.webSites.forEach { webSite ->
                        if (webSite.contains(AppConfigHolder.config?.streamingWebsite ?: throw RuntimeException("Configuration fail!"))) {
                            // Keys containing "test" still end the website search but store
                            // nothing.
                            if (key.contains("test").not()) {
                                // Only the first live game's id is used, and a null id stores the
                                // entry under key 0.
                                val eventId = value.live[0].liveGameId?.toLong() ?: 0L
                                EventFlagStore.groupsById.put(eventId, GroupFeedEntry().apply {
                                    // Missing group values become empty strings rather than null.
                                    ws = value.group?.ws ?: ""
                                    http = value.group?.http ?: ""
                                })
                            }
                            return@webSites
                        }
                    }
                }
            }
        }
        return SuccessState(UnitValue.value)
    }
}
