package app.viewmodel

import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import api.noneUncaught
import api.startHome
import app.di2.AppComponent
import app.eventlist.LeagueItemViewHolder
import app.league.ui.SportFragment
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.shared.ui.view.threelevel.ThreeLevelAdapter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import leagues.search.LeagueSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sports.SportAdapter

/** The pre-match offer screens: a sport's regions, a region's events, a league's events and outrights, favourite leagues. */
@RunWith(RobolectricTestRunner::class)
class SportsViewModelTest {
    @get:Rule val graph = SportsGraph()

    /**
     * Opens the sport screen from the menu's sports item (23) on a started home screen, after the
     * start-up's sync has stored the sports offer as the splash does; taps football in the sports row
     * and then the region tab, and gives the screen and the region tab's rows once they are listed.
     */
    private fun openFootballRegions(home: be.evvaria.meridianbet.ui.HomeActivity): Pair<SportFragment, List<Any>> {
        runBlocking(Dispatchers.IO) { (graph.app.generatedComponent() as AppComponent).startupInitializer().fetchSportsAndSync() }
        home.onMenuItemClicked(MenuEvent.MenuItemClicked(23))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = home.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT") as SportFragment
        val sports = (screen.binding.firstView as RecyclerView).adapter as SportAdapter
        sports.listener(graph.await { sports.currentList.firstOrNull { it.name == "Football" } })
        (screen.binding.fourthView as SportTabFilter).listener!!(1)
        val list = screen.binding.thirdView as RecyclerView
        return screen to graph.await { (list.adapter as ThreeLevelAdapter).currentList.takeIf { it.isNotEmpty() } }
    }

    /** (job 9) The sport screen's region tab lists football's regions, the first one opened on its leagues. */
    @Test
    fun menuOpensTheSportsRegions() {
        val controller = graph.startHome()
        try { noneUncaught {
            val rows = openFootballRegions(controller.get()).second
            assertEquals(listOf("England", "Spain", "Serbia", "International"), rows.filterIsInstance<RegionItemUI>().map { it.name })
            assertEquals(listOf("Premier League", "Championship"), rows.filterIsInstance<LeagueItemUI>().map { it.name })
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * (job 21) The star on the Premier League's row makes it a favourite: the star turns on, the
     * player's favourite leagues (the side menu's list) hold it, and the region tab lists it as one.
     */
    @Test
    fun starMakesTheLeagueAFavourite() {
        val controller = graph.startHome()
        try { noneUncaught {
            val (screen, rows) = openFootballRegions(controller.get())
            val list = screen.binding.thirdView as RecyclerView
            val adapter = list.adapter as ThreeLevelAdapter
            val position = rows.indexOfFirst { it is LeagueItemUI && it.name == "Premier League" }
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)) as LeagueItemViewHolder
            adapter.bindViewHolder(row, position)
            val star = row.listBinding.icon as ImageView
            star.performClick()
            assertEquals(R.drawable.ic_favorite_league_on, shadowOf(star.drawable).createdFromResId)
            assertTrue(graph.state(screen.outrightViewModel.addState) is SuccessState<*>)
            runBlocking(Dispatchers.IO) { screen.outrightViewModel.loadFavoriteLeagues() }
            val favourites = graph.state(screen.outrightViewModel.leaguesResult).toString()
            assertTrue(favourites, favourites.contains("Premier League") && !favourites.contains("Championship"))
            screen.refreshData(false)
            assertTrue(graph.await { adapter.currentList.filterIsInstance<LeagueItemUI>().firstOrNull { it.leagueId == 101L && it.favoriteLeague } } != null)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * (job 19) The bottom bar's search (-3) opens the league search; a typed team name stays in its
     * field (nothing in the first commit sends the text to a search).
     */
    @Test
    fun menuOpensTheSearchScreen() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            home.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(-3))
            shadowOf(Looper.getMainLooper()).idle()
            val search = home.supportFragmentManager.findFragmentByTag("SEARCH_FRAGMENT") as LeagueSearchFragment
            assertTrue(search.isResumed)
            val field = search.binding!!.searchEditText
            field.setText("Arsenal")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Arsenal", field.text.toString())
        } } finally {
            controller.pause().stop().destroy()
        }
    }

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
