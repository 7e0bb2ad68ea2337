package app.viewmodel

import api.startHome
import api.tapSideMenuRow
import app.di2.configurationRepository
import app.di2.regionRepository
import app.outcome.SuccessState
import app.usecase.AppUseCases
import be.evvaria.meridianbet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The virtual games lobby lists the games of the casino page the navigation names for virtual games. */
@RunWith(RobolectricTestRunner::class)
class SearchStatusViewModelTest {
    @get:Rule val graph = SportsGraph()

    @Test
    fun lobbyListsTheVirtualGames() {
        val impl = graph.impl
        // The start-up's navigation sync (AppUseCases' navigation form) stores the virtual games' casino page.
        val navigation = runBlocking(Dispatchers.IO) { AppUseCases(impl.configurationRepository, impl.regionRepository, null).execute() }
        assertTrue(navigation.toString(), navigation is SuccessState<*>)
        val lobby = graph.viewModel(SearchStatusViewModel::class.java)
        runBlocking(Dispatchers.IO) { lobby.loadJalsaNo() }
        lobby.statusLiveData.postValue(Unit)
        val games = graph.state(lobby.statusResult) { it.toString().contains("Virtual") }.toString()
        assertTrue(games, games.contains("Virtual Horse Derby") && !games.contains("Golden Fruits"))
    }

    /** The virtual games lobby (the side menu's Virtual games row) lists the virtual games; a tap opens the game. */
    @Test
    fun menuOpensTheLobbyAndATapOpensTheGame() {
        // The start-up's navigation sync names the virtual games' casino page.
        runBlocking(Dispatchers.IO) { AppUseCases(graph.impl.configurationRepository, graph.impl.regionRepository, null).execute() }
        // Android installs the manifest's image loader provider at launch.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val home = graph.startHome().visible()
        try { api.noneUncaught {
            home.get().tapSideMenuRow("Virtual games")
            val screen = graph.await { home.get().supportFragmentManager.findFragmentByTag("VIRTUAL_GAMES_FRAGMENT") as jalsano.CasinoJalsaNoFragment? }
            val list = graph.await { screen.binding?.recyclerView?.takeIf { it.childCount > 0 } }
            val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_amount_stock)!!.text.toString() }
            assertTrue(titles.toString(), "Virtual Horse Derby" in titles && "Golden Fruits" !in titles)
            list.getChildAt(titles.indexOf("Virtual Horse Derby")).performClick()
            val game = be.evvaria.meridianbet.casino.CasinoGameActivity::class.java.name
            val opened = graph.await { org.robolectric.Shadows.shadowOf(home.get()).nextStartedActivity?.takeIf { it.component?.className == game } }
            assertTrue(opened.getStringExtra("urltoshow"), opened.getStringExtra("urltoshow")!!.contains("/casino/play/"))
        } } finally {
            home.pause().stop().destroy()
        }
    }
}
