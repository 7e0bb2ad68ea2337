package app.config4

import android.webkit.WebView
import api.noneUncaught
import api.startHome
import app.casino.limits.AppConfigHolder
import app.statistics.StatisticsFragment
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

/** The Statistics and Live score menu items open the pages the initial configuration names. */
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

    /**
     * The expanded bar's Statistics and Live score (put in place of Live, then of Statistics) open
     * the web screen at the configuration's pages.
     */
    @Test
    fun expandedBarOpensTheStatisticsAndLiveScorePages() {
        val controller = graph.startHome()
        val home = controller.get()
        try { noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            val configuration = AppConfigHolder.initialConfiguration!!
            for ((slot, item, url) in listOf(Triple("Live", "Statistics", configuration.statisticsUrl), Triple("Statistics", "Live score", configuration.liveScoreUrl))) {
                graph.longTap(home, slot)
                graph.tap(home, item)
                val screen = graph.await { home.supportFragmentManager.findFragmentById(home.mainContent) as? StatisticsFragment }
                assertEquals(url, shadowOf(screen.requireView() as WebView).lastLoadedUrl)
            }
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
