package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The virtual games run on the server's clock: racing, Lucky Six and keno. */
@RunWith(RobolectricTestRunner::class)
class VirtualGamesTest {
    @get:Rule val graph = SportsGraph()
    private val games = graph.viewModel(CasinoLobbyViewModel::class.java)

    /** The racing screen lists the coming dog and horse races. */
    @Test
    fun racingScreenListsComingRaces() {
        runBlocking(Dispatchers.IO) { games.rankingUseCase.scheduleRaceRefresh(null) }
        val races = graph.state(games.virtualRaces) { (it as? SuccessState<*>)?.data.let { d -> d is List<*> && d.isNotEmpty() } }
        assertTrue(races.toString(), races.toString().contains("VIRTUAL_DOGS") && races.toString().contains("VIRTUAL_HORSES"))
    }

    /** Lucky Six: the coming rounds and the last results load, and six numbers go on the slip. */
    @Test
    fun luckySixRoundsResultsAndTicket() = runBlocking {
        withContext(Dispatchers.IO) { games.loadRounds(); games.loadResults() }
        assertTrue(graph.state(games.roundsData).toString(), graph.state(games.roundsData) is SuccessState<*>)
        assertTrue(graph.state(games.resultsData).toString(), graph.state(games.resultsData) is SuccessState<*>)
        withContext(Dispatchers.IO) { games.submitTicket(listOf(3, 8, 15, 22, 31, 47), 1) }
        assertTrue(graph.state(games.ticketData).toString(), graph.state(games.ticketData) is SuccessState<*>)
    }

    /** Keno: picked balls go on the slip for the next draw. */
    @Test
    fun kenoPicksGoOnTheSlip() = runBlocking {
        withContext(Dispatchers.IO) {
            games.eventUseCase.sync()
            KenoInitJob(games, null)(this)
            listOf(7, 19, 42).forEach { SelectKenoBallAction(games, it, 10).invoke() }
            KenoTicketAdder(games, 1, 2655).add()
        }
        assertTrue(graph.state(games.ticketData).toString(), graph.state(games.ticketData) is SuccessState<*>)
    }
}
