package app.viewmodel

import app.betting.notify.SportEventCache
import app.di2.eventRepository
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.LoadEventTask
import api.startHome

/** Live betting and the match screen: live events of a sport, a match's markets and its stream. */
@RunWith(RobolectricTestRunner::class)
class LiveEventsViewModelTest {
    @get:Rule val graph = SportsGraph()

    /** (job 14) Picking football on the live screen stores the football matches now in play, and only those. */
    @Test
    fun liveScreenLoadsTheSportsMatchesInPlay() = runBlocking {
        val live = graph.viewModel(LiveEventsViewModel::class.java)
        live.selectSport(1)
        assertTrue(graph.state(live.liveEventsBySport) is SuccessState<*>)
        val stored = graph.impl.eventRepository.eventLocalDataSource.getLiveEventsBySport(1).map { it.id }.toSet()
        assertEquals(setOf(5001L, 5005L), stored)
    }

    /** (job 15) Opening a match shows its header (rivals, sport) and its markets. */
    @Test
    fun matchScreenShowsTheMatchAndItsMarkets() = runBlocking {
        val event = graph.viewModel(LiveEventsViewModel::class.java)
        val games = graph.viewModel(GamesViewModel::class.java)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { LoadEventTask(event, 5002, null)(this) }
        val shown = graph.state(event.liveData) { (it as? SuccessState<*>)?.data != null }
        assertTrue(shown.toString(), shown.toString().contains("Everton"))
        games.liveEventId.postValue(GetGamesByEventValue(5002, listOf(1L, 2L, 3L, 4L)))
        val markets = graph.state(games.liveEvents) { (it as? SuccessState<*>)?.data.let { d -> d is List<*> && d.isNotEmpty() } }
        assertTrue(markets.toString(), markets.toString().contains("Final result"))
    }

    /** (job 15) The navigator opens a live and a coming match's screen as the home screen's matches do, with no failure. */
    @Test
    fun navigatorOpensTheMatchScreen() {
        val home = graph.startHome().get()
        for (eventId in listOf(5001L, 5002L)) {
            val screen = api.noneUncaught {
                home.mNavigationController.showMatchDetails(eventId)
                api.idleUntil(3000) { null }
                home.supportFragmentManager.findFragmentByTag("MATCH_DETAILS_FRAGMENT")
            }
            assertTrue(screen!!.isResumed && screen.view != null)
        }
    }

    /** (job 16) The streaming list marks the live matches that carry a stream. */
    @Test
    fun streamingListMarksStreamedMatches() = runBlocking {
        val result = graph.component.streamingEventsCache().fetchStreamingEvents(FetchAndSaveBetRadarStreamingValue(1, false))
        assertTrue(result.toString(), result is SuccessState<*>)
        assertTrue(SportEventCache.isStreamAvailable(1, 5001))
        assertFalse(SportEventCache.isStreamAvailable(1, 5002))
    }
}
