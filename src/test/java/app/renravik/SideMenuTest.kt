package app.renravik

import android.content.Intent
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.sideMenuRows
import api.startHome
import api.tapSideMenuRow
import adapters.NavigationAdapter
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.webdialog.WebDialogFragment
import app.league.ui.SportFragment

/** The side menu (the hamburger's drawer): the navigation's side-menu sections, their rows opening their screens. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    @get:Rule val graph = AppGraph()

    /** The menu lists the server's sections with their sport and league; the league's row opens its matches. */
    @Test
    fun menuListsItsSectionsAndALeagueRowOpensTheLeague() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            home.tapSideMenuRow("Premier League")
            val rows = (home.sideMenuRows("Premier League").adapter as NavigationAdapter).currentList
            assertEquals(listOf("Betting", "Games", "More"), rows.filterIsInstance<NavigationHeaderUI>().map { it.categoryTitle })
            assertTrue(rows.toString(), rows.filterIsInstance<NavigationItemUI>().map { it.caption }.containsAll(listOf("Football", "Keno", "Donations")))
            val league = idleUntil(15_000) { home.supportFragmentManager.findFragmentByTag("LEAGUE_FRAGMENT")?.view?.let { api.shownTexts(it) }?.takeIf { "Liverpool" in it } }
            assertTrue(league.toString(), league != null && "Partizan" !in league)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The menu's sport row opens its sport's screen: its sport marked in the sports row, its matches listed. */
    @Test
    fun sportRowOpensItsSport() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            home.tapSideMenuRow("Football")
            val root = home.window.decorView
            val screen = idleUntil(15_000) {
                // Laid out at phone size, as a frame does, so the lists bind their rows.
                root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2280, android.view.View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 2280)
                (home.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT") as SportFragment?)?.takeIf { it.view?.let { v -> "Liverpool" in api.shownTexts(v) } == true }
            }!!
            val sports = screen.binding.firstView as androidx.recyclerview.widget.RecyclerView
            val football = (0 until sports.childCount).map { sports.getChildAt(it) }.first { "Football (9)" in api.shownTexts(it) }
            assertTrue(football.isSelected)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The menu's Share the app row offers the server's app download link to share. */
    @Test
    fun shareRowOffersTheAppsDownloadLink() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            home.tapSideMenuRow("Share the app")
            val chooser = idleUntil { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }!!
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("http://127.0.0.1:${graph.port}/download/rel-2", send.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The menu's Favourites row opens the live screen, whose sports row starts with the favourites. */
    @Test
    fun favouritesRowOpensTheLiveScreensFavourites() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            home.tapSideMenuRow("Favourites")
            val live = idleUntil(15_000) { home.supportFragmentManager.findFragmentByTag("LIVE_FRAGMENT")?.view?.let { api.shownTexts(it) }?.takeIf { "Favourites" in it } }
            assertTrue(live.toString(), live != null && "Football" in live)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The menu's Help and Promotions rows open their pages, as the menu's own help and promotions links do. */
    @Test
    fun helpAndPromotionsRowsOpenTheirPages() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            for ((row, page) in listOf("Help" to "help", "Promotions" to "promotions")) {
                home.tapSideMenuRow(row)
                val shown = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<WebDialogFragment>().lastOrNull()?.takeIf { it.isAdded } }!!
                assertEquals("http://127.0.0.1:${graph.port}/api/pages/$page", shown.url)
                shown.dismissNow()
            }
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
