package app.config4

import android.os.Looper
import android.webkit.WebView
import api.noneUncaught
import api.startHome
import app.casino.limits.AppConfigHolder
import app.statistics.StatisticsFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import app.outcome.SuccessState
import app.viewmodel.SportsGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** (job 18) The Statistics and Live score menu items open the pages the initial configuration names. */
@RunWith(RobolectricTestRunner::class)
class StatisticsPagesTest {
    @get:Rule val graph = SportsGraph()

    private fun page(url: String?) = OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().use {
        assertTrue(url, it.isSuccessful); it.body!!.string()
    }

    @Test
    fun statisticsAndLiveScorePagesOpen() {
        val loaded = runBlocking(Dispatchers.IO) { graph.loadInitialConfiguration() }
        assertTrue(loaded.toString(), loaded is SuccessState<*>)
        val configuration = AppConfigHolder.initialConfiguration!!
        // The live score page shows the matches in play with their score and minute.
        val liveScore = page(configuration.liveScoreUrl)
        assertTrue(liveScore, Regex("Arsenal - Chelsea</td><td>\\d+:\\d+ \\(\\d+'\\)").containsMatchIn(liveScore))
        val statistics = page(configuration.statisticsUrl)
        assertTrue(statistics, statistics.contains("Football - Premier League") && statistics.contains("Liverpool - Everton"))
    }

    /** The menu's Statistics (19) and Live score (26) items open the web screen at the configuration's pages. */
    @Test
    fun menuOpensTheStatisticsScreen() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            assertTrue(runBlocking(Dispatchers.IO) { graph.loadInitialConfiguration() } is SuccessState<*>)
            val configuration = AppConfigHolder.initialConfiguration!!
            for ((item, url) in listOf(19 to configuration.statisticsUrl, 26 to configuration.liveScoreUrl)) {
                home.onMenuItemClicked(MenuEvent.MenuItemClicked(item))
                shadowOf(Looper.getMainLooper()).idle()
                val screen = home.supportFragmentManager.findFragmentById(home.mainContent) as StatisticsFragment
                assertTrue(screen.isResumed)
                assertEquals(url, shadowOf(screen.requireView() as WebView).lastLoadedUrl)
            }
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
