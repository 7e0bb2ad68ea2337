package app.viewmodel

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import adapters.NavigationAdapter
import api.noneUncaught
import api.sideMenuRows
import api.startHome
import api.tapSideMenuRow
import app.di2.AppComponent
import app.eventlist.LeagueItemViewHolder
import app.league.ui.SportEventsFragment
import app.league.ui.SportFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.ui.HomeActivity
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
import stubserver.Store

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
        // The player sees the matches before tapping a tab: a tab tapped before the screen's own load had answered went back to TIME (seen with slowed answers)
        graph.shownWhen(home) { "Liverpool" in it }
        return home.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT") as SportFragment
    }

    /**
     * The sport screen lists football's coming matches by time, and its region tab the
     * regions, the first one opened on its leagues; reopened, it shows both again.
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
            // Opened again from the bar, it shows the region tab it was left on, and its time tab the matches.
            graph.tap(home, "Home")
            graph.tap(home, "Sports")
            graph.shownWhen(home) { "England" in it && "Liverpool" !in it }
            graph.tap(home, "TIME")
            graph.shownWhen(home) { "Liverpool" in it && "Bayern" in it }
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The bar's Sports and Live tabs open on football's matches (its id 58, their start-up
     * sport) before any sport is tapped; Sports opened again after Home lists them again.
     */
    @Test
    fun sportsAndLiveTabsOpenOnFootball() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            val matches = graph.shownWhen(home) { "Liverpool" in it }
            assertTrue(matches.toString(), "Bayern" in matches && "Lakers" !in matches)
            graph.tap(home, "Home")
            graph.tap(home, "Sports")
            graph.shownWhen(home) { "Liverpool" in it && "Bayern" in it }
            graph.tap(home, "Live")
            val live = graph.shownWhen(home) { "Arsenal" in it }
            assertTrue(live.toString(), "Real Madrid" in live && "Lakers" !in live)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Tapping England in the region tab lists the matches of both its leagues, and no other
     * region's; its antepost tab lists the region's outright leagues, and the Premier League's opens on its
     * outright market.
     */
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
            graph.tap(home, "ANTEPOST")
            graph.shownWhen(home) { "Premier League" in it && "Leeds" !in it }
            graph.tap(home, "Premier League")
            val market = graph.shownWhen(home) { "Outright winner" in it }
            assertTrue(market.toString(), "Arsenal" in market && "15.00" in market)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The home's featured league opens the league's screen, which lists its matches, not the Championship's, and its region tab
     * the regions, whose Championship row opens that league's matches.
     */
    @Test
    fun featuredLeagueOpensTheLeaguesMatches() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.tap(home, "Premier League")
            val shown = graph.shownWhen(home) { "Liverpool" in it }
            assertTrue(shown.toString(), "Manchester City" in shown && "Leeds" !in shown)
            // Its region tab lists the sport's regions, the league's own opened on its leagues.
            graph.tap(home, "REGION")
            val regions = graph.shownWhen(home) { "Spain" in it }
            assertTrue(regions.toString(), "England" in regions && "Championship" in regions && "Liverpool" !in regions)
            graph.tap(home, "Championship")
            val other = graph.shownWhen(home) { "Leeds" in it }
            assertTrue(other.toString(), "MATCHES" in other && "Liverpool" !in other)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The star of the Premier League's row in the sport [screen]'s region tab, once the tab shows it. */
    private fun star(home: HomeActivity, screen: SportFragment): ImageView {
        graph.tap(home, "REGION")
        graph.shownWhen(home) { "Premier League" in it }
        return star(screen.binding.thirdView as RecyclerView, "Premier League")
    }

    /** The star of [league]'s row in a region tab's [list]. */
    private fun star(list: RecyclerView, league: String): ImageView = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
        .filterIsInstance<LeagueItemViewHolder>().first { league in graph.texts(it.itemView) }.listBinding.icon as ImageView

    private fun starOn(star: ImageView) = shadowOf(star.drawable).createdFromResId == R.drawable.ic_favorite_league_on

    /**
     * The star on the Premier League's row in the region tab makes it a favourite, which the
     * tab shows again when reopened and the side menu lists among its favourites; a second tap takes
     * it off.
     */
    @Test
    fun starMakesTheLeagueAFavouriteAndTakesItOff() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            openFootball(home)
            /** The sport screen shown (the bar's Sports opens a new one). */
            fun screen() = home.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT") as SportFragment
            fun star() = star(home, screen())
            /** The side menu's favourite leagues (its "my-league" rows). */
            fun favourites() = (home.sideMenuRows("Football").adapter as NavigationAdapter).currentList
                .filterIsInstance<NavigationItemUI>().filter { it.itemId.startsWith("my-league") }.map { it.caption }
            /** Taps [star] and waits for the server's answer, which the app records before a reopened tab lists it. */
            fun tapStar(star: ImageView) {
                val answered = screen().outrightViewModel.favoritesResult.value
                star.performClick()
                graph.await { screen().outrightViewModel.favoritesResult.value?.takeIf { it !== answered } }
            }
            val first = star()
            assertFalse(starOn(first))
            tapStar(first)
            assertTrue(starOn(first))
            // The side menu lists it in its favourites' section, whose row opens the league.
            assertEquals(listOf("Premier League"), graph.await { favourites().takeIf { it.isNotEmpty() } })
            home.tapSideMenuRow("Premier League")
            graph.shownWhen(home) { "MATCHES" in it && "Tottenham" in it }
            graph.tap(home, "Sports")
            graph.tap(home, "TIME")
            assertTrue(graph.await { star().takeIf { starOn(it) } } != null)
            tapStar(star())
            graph.await { favourites().takeIf { it.isEmpty() } }
            graph.tap(home, "TIME")
            assertTrue(graph.await { star().takeIf { !starOn(it) } } != null)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A signed-in player's favourite league, which the server keeps, heads the side menu from the app's start on. */
    @Test
    fun favouriteLeagueHeadsTheSideMenuFromTheStart() {
        Store.accounts.values.first { it.username == "demo" }.favouriteLeagues.add("101")
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            home.findViewById<android.view.View>(be.evvaria.meridianbet.R.id.btn_open_drawer)!!.performClick()
            assertEquals(listOf("Premier League"), graph.await { (home.sideMenuRows("Football").adapter as NavigationAdapter).currentList
                .filterIsInstance<NavigationItemUI>().filter { it.itemId.startsWith("my-league") }.map { it.caption }.takeIf { it.isNotEmpty() } })
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** At sign-out a player's favourite league leaves the side menu and its star goes off: a guest has none. */
    @Test
    fun favouriteLeagueGoesAtSignOut() {
        Store.accounts.values.first { it.username == "demo" }.favouriteLeagues.add("101")
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            openFootball(home)
            fun screen() = home.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT") as SportFragment
            fun favourites() = (home.sideMenuRows("Football").adapter as NavigationAdapter).currentList
                .filterIsInstance<NavigationItemUI>().filter { it.itemId.startsWith("my-league") }.map { it.caption }
            graph.await { favourites().takeIf { it == listOf("Premier League") } }
            assertTrue(graph.await { star(home, screen()).takeIf { starOn(it) } } != null)
            home.findViewById<android.view.View>(be.evvaria.meridianbet.R.id.btn_profile)!!.performClick()
            val signOut = graph.await { (home.supportFragmentManager.findFragmentByTag("PROFILE_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment?)?.view
                ?.let { v -> ArrayList<android.view.View>().also { v.findViewsWithText(it, "Sign out", android.view.View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }
            generateSequence(signOut) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
            graph.await { favourites().takeIf { it.isEmpty() } }
            graph.tap(home, "Sports")
            graph.tap(home, "TIME")
            assertTrue(graph.await { star(home, screen()).takeIf { !starOn(it) } } != null)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A guest's star on a league opens the sign-in, and the league stays no favourite. */
    @Test
    fun guestsStarOpensTheSignIn() {
        runBlocking { AuthenticationManager.authGuestUser(graph.context) } // the app's session as a guest's
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            val screen = openFootball(home)
            star(home, screen).performClick()
            graph.await { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") }
            assertTrue(graph.await { star(home, screen).takeIf { !starOn(it) } } != null)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A guest's star in a league screen's region tab opens the sign-in too, and the league stays no favourite. */
    @Test
    fun guestsStarOnALeagueScreenOpensTheSignIn() {
        runBlocking { AuthenticationManager.authGuestUser(graph.context) }
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.shownWhen(home) { "Premier League" in it && "Highlight matches" in it } // the home page with its featured leagues
            // The league's own row takes the tap (on a loaded machine a tap at the text's centre once left the home shown; the cause is not traced)
            generateSequence(graph.shownText(home, "Premier League")) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
            graph.shownWhen(home) { "MATCHES" in it && "REGION" in it } // the league's screen
            graph.tap(home, "REGION")
            graph.shownWhen(home) { "Championship" in it }
            val list = (home.supportFragmentManager.findFragmentByTag("LEAGUE_FRAGMENT") as SportEventsFragment).binding!!.workerImage as RecyclerView
            star(list, "Championship").performClick()
            graph.await { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") }
            assertTrue(graph.await { graph.layOut(home); star(list, "Championship").takeIf { !starOn(it) } } != null)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The search, put on the bar in place of Live from the expanded bar, opens under its
     * heading and tips, lists the matches and leagues the typed text finds; a found league opens the
     * league's matches.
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
            val opened = graph.shownWhen(home) { "Top leagues" in it }
            assertTrue(opened.toString(), "Search" in opened && "Search tips" in opened)
            search.binding!!.searchEditText.setText("Premier")
            val found = graph.await { graph.layOut(home); graph.texts(search.binding!!.recyclerviewTopLeagues).takeIf { "Liverpool" in it } }
            assertTrue(found.toString(), "Arsenal" in found && "Manchester City" in found && "Leeds" !in found && "Bayern" !in found)
            graph.tap(home, found.last { it.startsWith("England Premier League") })
            val league = graph.shownWhen(home) { "MATCHES" in it && "Tottenham" in it }
            assertTrue(league.toString(), "Liverpool" in league && "Leeds" !in league)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The search's featured list ("You may also like") shows the featured matches, Arsenal - Chelsea first. */
    @Test
    fun searchShowsTheFeaturedMatches() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.longTap(home, "Live")
            graph.tap(home, "Search")
            val search = home.supportFragmentManager.findFragmentByTag("SEARCH_FRAGMENT") as LeagueSearchFragment
            val featured = graph.await { graph.layOut(home); graph.texts(search.binding!!.recyclerViewFeaturedMatches).takeIf { "Arsenal" in it } }
            assertTrue(featured.toString(), "Chelsea" in featured && "England Premier League" in featured)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The sport's antepost tab lists the regions with outright leagues; the Premier League's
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

    /**
     * The home's single boosts tab lists the single boosts and keeps them through the boosts'
     * ten-second refresh; the bet boosts tab lists the bet boosts again.
     */
    @Test
    fun boostTabsListTheirBoosts() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            val tabs = graph.await { home.supportFragmentManager.fragments.filterIsInstance<app.braratro.ui.HomeOverviewFragment>().firstOrNull()?.binding }
            graph.shownWhen(home) { "Bayern - Inter" in it }
            tabs.braraTroTwoBtn.performClick()
            val single = graph.shownWhen(home) { "1.75" in it }
            assertTrue(single.toString(), "Liverpool - Everton" in single && "Bayern - Inter" !in single)
            api.idleUntil(11_000) { null }
            val refreshed = graph.shownWhen(home) { true }
            assertTrue(refreshed.toString(), "1.75" in refreshed && "Bayern - Inter" !in refreshed)
            tabs.braraTroOneBtn.performClick()
            val bet = graph.shownWhen(home) { "Bayern - Inter" in it }
            assertTrue(bet.toString(), "4.50" in bet && "1.75" !in bet)
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Back on Home from Sports and Live, the home lists its top pre-match and top live
     * matches again, and keeps them while the sport screen's offer refresh goes on.
     */
    @Test
    fun homeKeepsItsTopMatchesAfterSportsAndLive() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            /** The home's top matches list once it shows both sections with a match of each. */
            fun topMatches() = graph.await {
                graph.layOut(home)
                home.supportFragmentManager.fragments.filterIsInstance<app.braratro.ui.HomeOverviewFragment>().firstOrNull()?.binding?.eventList
                    ?.let { graph.texts(it) }?.takeIf { "Highlight matches" in it && "Liverpool" in it && "Live betting" in it && "Arsenal" in it }
            }
            topMatches()
            // The stand-in takes its whole offer as changed when it loads it, as this test starts: a delta asked for within the
            // screens' windows of that (the sport screen's 10 s, the live screen's 5 s), as a warm run does, answers every match,
            // and these screens store them without the home's top marks; a player's server loaded its offer long before.
            graph.await { true.takeIf { System.currentTimeMillis() - stubserver.Sports.loadedAt > 10_000 } }
            graph.tap(home, "Sports")
            graph.shownWhen(home) { "Liverpool" in it }
            graph.tap(home, "Live")
            graph.shownWhen(home) { "Arsenal" in it }
            graph.tap(home, "Home")
            topMatches()
            api.idleUntil(12_000) { null } // the sport screen's delta refresh runs every 11 seconds
            topMatches()
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The home's top sports row lists the sports offered; a sport's name, tapped as a
     * finger does, opens its coming matches, though the Sports screen was left on another sport.
     */
    @Test
    fun homeSportsRowOpensTheSportsMatches() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.tap(home, "Sports")
            graph.tap(home, "Tennis (2)")
            graph.shownWhen(home) { "Alcaraz C." in it }
            graph.tap(home, "Home")
            val row = graph.await { home.supportFragmentManager.fragments.filterIsInstance<app.braratro.ui.HomeOverviewFragment>().firstOrNull()?.binding?.topSportsRecyclerView?.takeIf { graph.layOut(home); it.childCount == 4 } }
            assertEquals(listOf("Football", "Basketball", "Tennis", "Table tennis"), graph.texts(row))
            graph.tap(home, "Basketball")
            val shown = graph.shownWhen(home) { "Warriors" in it }
            assertTrue(shown.toString(), "Liverpool" !in shown)
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
