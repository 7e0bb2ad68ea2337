package app.viewmodel

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pre-match offer screens: a region's events, a league's events and a league's outrights. */
@RunWith(RobolectricTestRunner::class)
class SportsViewModelTest {
    @get:Rule val graph = SportsGraph()

    /** (job 10) Opening England in football lists its matches from both leagues, and no other region's. */
    @Test
    fun regionScreenListsTheRegionsEvents() {
        val events = graph.viewModel(LiveEventsViewModel::class.java)
        val regions = graph.viewModel(SportsViewModel::class.java)
        events.standardEventsRequest.postValue(GetStandardEventByRegionValue(1, 11, false))
        regions.requestEvents(1, 11, true)
        val shown = graph.state(events.standardEvents) { it.toString().contains("Leeds") }.toString()
        assertTrue(shown, shown.contains("Liverpool"))
        assertFalse(shown, shown.contains("Barcelona"))
    }

    /** (job 11) Opening the Premier League lists its matches, and not the Championship's. */
    @Test
    fun leagueScreenListsTheLeaguesEvents() {
        val events = graph.viewModel(LiveEventsViewModel::class.java)
        val league = graph.viewModel(FavoriteLeagueViewModel::class.java)
        events.standardEventsRequest.postValue(GetStandardEventByLeagueValue(1, 101))
        league.loadLeagues(1, 11, 101, true)
        assertTrue(graph.state(league.leaguesState) is SuccessState<*>)
        val shown = graph.state(events.standardEvents) { it.toString().contains("Liverpool") }.toString()
        assertFalse(shown, shown.contains("Leeds"))
    }

    /** (job 12) A league's outright tab shows its outright market with the contenders' prices. */
    @Test
    fun outrightTabShowsTheLeaguesOutrightMarkets() {
        val league = graph.viewModel(FavoriteLeagueViewModel::class.java)
        val games = graph.viewModel(GamesViewModel::class.java)
        league.loadEventsOutright(1, 11, 101)
        games.liveSearch.postValue(GetGamesByOutrightValue(1, 11, 101))
        val shown = graph.state(games.gamesResult) { (it as? SuccessState<*>)?.data.let { d -> d is List<*> && d.isNotEmpty() } }
        assertTrue(shown.toString(), shown is SuccessState<*>)
    }
}
