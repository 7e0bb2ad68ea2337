package app.viewmodel

import app.di2.eventRepository
import app.errors2.EmptyResult
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sport screen's time tab, which "next matches" opens on the "ALL" filter. */
@RunWith(RobolectricTestRunner::class)
class NextMatchesTest {
    @get:Rule val graph = SportsGraph()

    /** Refreshes the time tab for [sportId] under [hour] as SportFragment.refreshData does on page 0. */
    private fun openTimeTab(sport: BettingViewModel, events: LiveEventsViewModel, sportId: Long, hour: String) {
        sport.lastUpdateTime = sportId
        sport.selectedFilter = hour
        events.standardEventValue.postValue(GetStandardEventValue(sport.lastUpdateTime, sport.firstLoad, sport.selectedFilter))
        sport.load(reload = true)
    }

    /** (job 13) Next matches list the sport's coming matches, none live; a time filter with none in it gives the empty error. */
    @Test
    fun timeTabListsTheSportsComingMatches() = runBlocking {
        val sport = graph.viewModel(BettingViewModel::class.java)
        val events = graph.viewModel(LiveEventsViewModel::class.java)

        openTimeTab(sport, events, 1, "ALL")
        assertTrue(graph.state(sport.loadingState) is SuccessState<*>)
        val listed = graph.state(events.standardEventResult) { it.toString().contains("Liverpool") }
        assertTrue(listed.toString(), listed is SuccessState<*> && !listed.toString().contains("Arsenal"))
        val stored = graph.impl.eventRepository.eventLocalDataSource.getEventsBySport(1).map { it.id }.filter { it > 0 }.toSet()
        assertEquals(setOf(5002L, 5003L, 5004L, 5006L, 5007L, 5008L, 5009L), stored)

        // Tennis has no coming match within three hours.
        openTimeTab(sport, events, 3, "THREE_HOURS")
        val empty = graph.state(sport.loadingState) { it is ErrorState }
        assertEquals(EmptyResult, (empty as ErrorState).error)
    }
}
