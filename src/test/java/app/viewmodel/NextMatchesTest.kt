package app.viewmodel

import android.os.Looper
import api.noneUncaught
import api.startHome
import api.tapSideMenuRow
import app.di2.eventRepository
import app.league.ui.SportFragment
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import app.errors2.EmptyResult
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /** Next matches list the sport's coming matches, none live; a time filter with none in it gives the empty error. */
    @Test
    fun timeTabListsTheSportsComingMatches() = runBlocking {
        val sport = graph.viewModel(BettingViewModel::class.java)
        val events = graph.viewModel(LiveEventsViewModel::class.java)

        openTimeTab(sport, events, 58, "ALL")
        assertTrue(graph.state(sport.loadingState) is SuccessState<*>)
        val listed = graph.state(events.standardEventResult) { it.toString().contains("Liverpool") }
        assertTrue(listed.toString(), listed is SuccessState<*> && !listed.toString().contains("Arsenal"))
        val stored = graph.impl.eventRepository.eventLocalDataSource.getEventsBySport(58).map { it.id }.filter { it > 0 }.toSet()
        assertEquals(setOf(5002L, 5003L, 5004L, 5006L, 5007L, 5008L, 5009L), stored)
        // Scrolling on asks for the next page (1): the sport has no more, so the list's loading entry goes.
        assertTrue(graph.impl.eventRepository.eventLocalDataSource.getEventsBySport(58).any { it.id == EventModel.LOADING_ID })
        sport.load(reload = false)
        graph.await { runBlocking { graph.impl.eventRepository.eventLocalDataSource.getEventsBySport(58) }.takeIf { l -> l.none { it.id == EventModel.LOADING_ID } } }

        // Tennis has no coming match within three hours.
        openTimeTab(sport, events, 56, "THREE_HOURS")
        val empty = graph.state(sport.loadingState) { it is ErrorState }
        assertEquals(EmptyResult, (empty as ErrorState).error)
    }

    /**
     * The side menu's Next matches row (NEXT_STANDARD, id 6, openSportsBetting) opens the
     * sport screen on "All", also after the sport screen's antepost tab: a picked sport lists its
     * coming matches, and its three hours filter only those starting within three hours.
     */
    @Test
    fun nextMatchesListThePickedSportsComingMatchesByTime() {
        val controller = graph.startHome().visible()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.shownWhen(home) { "Liverpool" in it }
            graph.tap(home, "ANTEPOST")
            graph.shownWhen(home) { "England" in it }
            home.tapSideMenuRow("Next matches")
            shadowOf(Looper.getMainLooper()).idle()
            val screen = home.supportFragmentManager.findFragmentById(home.mainContent) as SportFragment
            assertTrue(screen.isNextData && screen.getSportViewModel().selectedFilter == "ALL")
            graph.tap(home, "Football (9)")
            val all = graph.shownWhen(home) { "Liverpool" in it }
            assertTrue(all.toString(), "Bayern" in all && "Lakers" !in all)
            graph.tap(home, "3 hours")
            val soon = graph.shownWhen(home) { "Manchester City" in it && "Leeds" !in it }
            assertTrue(soon.toString(), "Liverpool" in soon && "Partizan" !in soon)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * A time window with no match of the sport (tennis's next match starts in over three
     * hours) sets the filter back to "All", which lists the sport's coming matches.
     */
    @Test
    fun emptyTimeWindowGoesBackToAll() {
        val controller = graph.startHome().visible()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.tap(home, "Tennis (2)")
            graph.shownWhen(home) { "Alcaraz C." in it }
            graph.tap(home, "1 hour")
            val screen = home.supportFragmentManager.findFragmentById(home.mainContent) as SportFragment
            graph.await { screen.getSportViewModel().selectedFilter.takeIf { it == "ALL" } }
            assertEquals("ALL", (screen.binding.secondView as SportTimeFilter).hour)
            graph.shownWhen(home) { "Alcaraz C." in it }
            assertEquals(null, home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG"))
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
