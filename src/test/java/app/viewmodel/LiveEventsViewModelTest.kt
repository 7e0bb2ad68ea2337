package app.viewmodel

import app.betting.notify.SportEventCache
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import api.startHome

/** Live betting and the match screen: live events of a sport, a match's markets and its stream. */
@RunWith(RobolectricTestRunner::class)
class LiveEventsViewModelTest {
    @get:Rule val graph = SportsGraph()

    /**
     * (jobs 14, 15) The live screen lists the matches in play of the sport picked in its sports row,
     * and a tapped match opens its screen with its markets.
     */
    @Test
    fun liveScreenListsThePickedSportsMatchesInPlay() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Live")
            graph.tap(home, "Basketball")
            val basketball = graph.shownWhen(home) { "Lakers" in it }
            assertTrue(basketball.toString(), "Arsenal" !in basketball && "Liverpool" !in basketball)
            graph.tap(home, "Football")
            val football = graph.shownWhen(home) { "Arsenal" in it }
            assertTrue(football.toString(), "Real Madrid" in football && "Lakers" !in football && "Liverpool" !in football)
            graph.tap(home, "Arsenal")
            val match = graph.shownWhen(home) { "2.16" in it }
            assertTrue(match.toString(), "Chelsea" in match && "3.59" in match)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** (job 15) A coming match's screen shows its main markets, and its Goals group the goal markets. */
    @Test
    fun matchScreenShowsTheMarketsOfThePickedGroup() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.tap(home, "Football (9)")
            graph.tap(home, "Liverpool")
            val main = graph.shownWhen(home) { "7.00" in it }
            assertTrue(main.toString(), "Everton" in main && "1.45" in main && "Over" !in main)
            graph.tap(home, "Goals")
            val goals = graph.shownWhen(home) { "Over" in it }
            assertTrue(goals.toString(), "1.65" in goals && "2.20" in goals && "7.00" !in goals)
        } } finally {
            controller.pause().stop().destroy()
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
