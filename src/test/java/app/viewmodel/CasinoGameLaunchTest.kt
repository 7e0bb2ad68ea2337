package app.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.braratro.ui.HomeOverviewFragment
import be.evvaria.meridianbet.casino.CasinoGameActivity
import casino.CasinoGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A casino game played from the sports app: the home's casino block lists the casino home
 * page's sections with their games; a tapped game opens its sheet, whose Play starts the game.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoGameLaunchTest {

    @get:Rule val app = CasinoGraph()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * The home, opened once the server's configuration is stored and held, as an earlier start leaves it: the home
     * registers its casino block's sources only where that configuration enables the home casino as its view is built,
     * and in whole-suite runs this test's start-up still loaded it then (the fixture clears it between tests), so the
     * block stayed empty.
     */
    private fun startHome(): org.robolectric.android.controller.ActivityController<be.evvaria.meridianbet.ui.HomeActivity> {
        runBlocking(Dispatchers.IO) { app.loadInitialConfiguration() }
        return app.startHome()
    }

    /** On [home], taps Popular's second game (Lucky Sevens) in the home's casino block and gives the sheet it opens. */
    private fun luckySevensSheet(home: be.evvaria.meridianbet.ui.HomeActivity): View {
        val block = app.await(40_000) { // the home fetches the casino home page and its games from this test's stand-in (on one busy CPU the test took 15 s)
            // Laid out at phone size, as a frame does, so the block's lists bind their games.
            home.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2280) }
            home.supportFragmentManager.fragments.filterIsInstance<HomeOverviewFragment>().firstOrNull()?.binding?.homeCasinoWidget
                ?.takeIf { texts(it).containsAll(listOf("Popular", "Slots", "Table games", "Quick games")) && views(it).any { v -> v.id == be.evvaria.meridianbet.common.R.id.rv1 && (v as ViewGroup).childCount > 1 } }
        }
        // Popular's second game.
        val popular = views(block).first { it.id == be.evvaria.meridianbet.common.R.id.rv1 } as ViewGroup
        views(popular.getChildAt(1)).first { it.hasOnClickListeners() }.performClick()
        return app.await { home.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_CASINO_GAME")?.view?.takeIf { "Lucky Sevens" in texts(it) } }
    }

    /** Taps the button labelled [label] on [sheet] and gives the play address of the game screen that [home] starts. */
    private fun play(home: be.evvaria.meridianbet.ui.HomeActivity, sheet: View, label: String): String {
        generateSequence(views(sheet).first { it is TextView && it.text.toString() == label }) { it.parent as? View }.first { it.isClickable }.performClick()
        val intent = app.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CasinoGameActivity::class.java.name } }
        return intent.getStringExtra("urltoshow")!!
    }

    @Test
    fun homeCasinoGameOpensItsSheetAndPlays() {
        val controller = startHome()
        val home = controller.get()
        try { noneUncaught {
            val url = play(home, luckySevensSheet(home), "PLAY NOW")
            assertTrue(url, url.startsWith("http://127.0.0.1:${app.port}/casino/play/"))
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The sheet's Try for free starts the game in the game screen, played for fun (the stand-in's session is no real-money one). */
    @Test
    fun homeCasinoGameTryForFreeStartsItForFun() {
        val controller = startHome()
        val home = controller.get()
        try { noneUncaught {
            val url = play(home, luckySevensSheet(home), "Try for free")
            val session = stubserver.CasinoApi.sessions[url.substringAfter("/casino/play/").substringBefore('?')]!!
            assertEquals("102 false", "${session.game.get("id").asInt} ${session.real}")
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A rotation re-creates the home with the game's sheet open; the system brings the sheet back without its game, and it closes while the home stays up. */
    @Test
    fun homeCasinoGameSheetClosesWhenTheHomeIsRecreated() {
        val controller = startHome()
        try { noneUncaught {
            luckySevensSheet(controller.get())
            controller.recreate()
            assertEquals(true, idleUntil { true.takeIf { controller.get().supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_CASINO_GAME") == null } })
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The home's casino category Aviator Jet, a game of the casino navigation with no page of its own, starts that game in the game screen. */
    @Test
    fun homeCasinoGameCategoryStartsItsGame() {
        val controller = startHome()
        val home = controller.get()
        try { noneUncaught {
            val row = app.await(40_000) {
                home.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2280) }
                home.supportFragmentManager.fragments.filterIsInstance<HomeOverviewFragment>().firstOrNull()?.view
                    ?.let { views(it).firstOrNull { v -> v.id == be.evvaria.meridianbet.common.R.id.casinoCategoryRv } as ViewGroup? }
                    ?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { "Aviator Jet" in texts(it) } }
            }
            row.performClick()
            val intent = app.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CasinoGameActivity::class.java.name } }
            assertTrue(intent.getStringExtra("urltoshow")!!, intent.getStringExtra("urltoshow")!!.startsWith("http://127.0.0.1:${app.port}/casino/play/"))
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
