package app.viewmodel

import app.di2.configurationRepository
import app.di2.regionRepository
import app.outcome.SuccessState
import app.usecase.AppUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** (job 100) The virtual games lobby lists the games of the casino page the navigation names for virtual games. */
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
}
