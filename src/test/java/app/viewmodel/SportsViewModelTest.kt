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
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.shared.ui.view.threelevel.ThreeLevelAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import leagues.search.LeagueSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pre-match offer screens: a sport's regions, a region's events, a league's events and outrights, favourite leagues. */
@RunWith(RobolectricTestRunner::class)
class SportsViewModelTest {
    @get:Rule val graph = SportsGraph()

    /**
     * Opens the sport screen from the bottom bar's Sports tab on a started home screen, after the
     * start-up's sync has stored the sports offer as the splash does, and taps football in its
     * sports row.
     */
    private fun openFootball(home: HomeActivity): SportFragment {
        graph.await { home.loadedMainScreen.takeIf { it } }
        runBlocking(Dispatchers.IO) { (graph.app.generatedComponent() as AppComponent).startupInitializer().fetchSportsAndSync() }
        graph.tap(home, "Sports")
        graph.tap(home, "Football (9)")
        return home.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT") as SportFragment
    }

    /**
     * (job 9) The sport screen lists football's coming matches by time, and its region tab the
     * regions, the first one opened on its leagues.
     */
    @Test
    fun menuOpensTheSportsMatchesAndRegions() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            openFootball(home)
            val matches = graph.shownWhen(home) { "Liverpool" in it }
            assertTrue(matches.toString(), "Bayern" in matches && "Lakers" !in matches)
            graph.tap(home, "REGION")
            val regions = graph.shownWhen(home) { "England" in it }
            assertEquals(listOf("England", "3", "Premier League", "1", "Championship", "Spain", "Serbia", "International"),
                regions.takeWhile { it != "Football (9)" })
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** (job 10) Tapping England in the region tab lists the matches of both its leagues, and no other region's. */
    @Test
    fun regionScreenListsTheRegionsMatches() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            openFootball(home)
            graph.tap(home, "REGION")
            graph.tap(home, "England")
            val shown = graph.shownWhen(home) { "Leeds" in it }
            assertTrue(shown.toString(), "Liverpool" in shown && "Manchester City" in shown && "Bayern" !in shown)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** (jobs 8, 11) The home's featured league opens the league's screen, which lists its matches, not the Championship's. */
    @Test
    fun featuredLeagueOpensTheLeaguesMatches() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.tap(home, "Premier League")
            val shown = graph.shownWhen(home) { "Liverpool" in it }
            assertTrue(shown.toString(), "Manchester City" in shown && "Leeds" !in shown)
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
            val screen = openFootball(controller.get())
            graph.tap(controller.get(), "REGION")
            val list = screen.binding.thirdView as RecyclerView
            val adapter = list.adapter as ThreeLevelAdapter
            val rows = graph.await { adapter.currentList.takeIf { it.isNotEmpty() } }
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
     * (job 19) The search, put on the bar in place of Live from the expanded bar, lists the matches
     * and leagues the typed text finds; a found league opens the league's matches.
     */
    @Test
    fun searchFindsMatchesAndOpensAFoundLeague() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.longTap(home, "Live")
            graph.tap(home, "Search")
            val search = home.supportFragmentManager.findFragmentByTag("SEARCH_FRAGMENT") as LeagueSearchFragment
            search.binding!!.searchEditText.setText("Premier")
            val found = graph.shownWhen(home) { "Liverpool" in it }
            assertTrue(found.toString(), "Arsenal" in found && "Manchester City" in found && "Leeds" !in found && "Bayern" !in found)
            graph.tap(home, found.last { it.startsWith("England Premier League") })
            val league = graph.shownWhen(home) { "MATCHES" in it && "Tottenham" in it }
            assertTrue(league.toString(), "Liverpool" in league && "Leeds" !in league)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * (job 12) The sport's antepost tab lists the regions with outright leagues; the Premier League's
     * opens on its outright market with the contenders' prices.
     */
    @Test
    fun antepostTabOpensTheLeaguesOutrightMarket() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            openFootball(home)
            graph.tap(home, "ANTEPOST")
            val leagues = graph.shownWhen(home) { "England" in it }
            assertTrue(leagues.toString(), "Premier League" in leagues && "Spain" !in leagues)
            graph.tap(home, "Premier League")
            val market = graph.shownWhen(home) { "Outright winner" in it }
            assertTrue(market.toString(), "Arsenal" in market && "3.25" in market && "15.00" in market && "Celtics" !in market)
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
