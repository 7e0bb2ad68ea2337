package app.events

import app.di2.AppComponent
import app.di2.favoriteLeagueCheckInStatus
import app.outcome.SuccessState
import app.viewmodel.SportsGraph
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A league's matches, loaded page by page. */
@RunWith(RobolectricTestRunner::class)
class LeagueEventsUseCaseTest {
    @get:Rule val graph = SportsGraph()

    /** After a league's first page of matches, the next call for that league asks for page 1. */
    @Test
    fun nextCallAsksForTheNextPage() = runBlocking {
        val leagueEvents = AppComponent.favoriteLeagueCheckInStatus(graph.impl)
        assertTrue(leagueEvents.loadStandardByLeague(GetStandardByLeagueRequest(58, 0, 101, true)) is SuccessState<*>)
        leagueEvents.loadStandardByLeague(GetStandardByLeagueRequest(58, 0, 101))
        assertEquals(1, leagueEvents.pageIndex)
    }
}
