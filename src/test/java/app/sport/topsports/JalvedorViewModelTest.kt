package app.sport.topsports

import app.di2.jalvedorViewModel
import app.di2.ticketRepository
import app.outcome.SuccessState
import app.viewmodel.SportsGraph
import api.startHome
import be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue
import be.evvaria.meridianbet.core.usecase.model.SelectionValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ready-made selections added to the bet slip as a whole: top-sports combinations and recommended tickets. */
@RunWith(RobolectricTestRunner::class)
class JalvedorViewModelTest {
    @get:Rule val graph = SportsGraph()

    /** A top-sports combination goes on the slip as a whole. */
    @Test
    fun combinationGoesOnTheSlip() = runBlocking {
        // Liverpool to win and Bayern to win (first selection of each match's final-result market).
        val combination = listOf(SelectionValue("5002010"), SelectionValue("5009010"))
        val added = graph.impl.jalvedorViewModel().addSelections(AddSelectionsValue(combination))
        assertTrue(added.toString(), added is SuccessState<*>)
        val slip = (graph.impl.ticketRepository.remoteDataSource.refreshCurrentTicket() as SuccessState).data!!
        assertEquals(2, slip.items.size)
    }

    /**
     * The recommended tickets (the expanded bar's item, put in place of Live) page through
     * the server's tickets, with no empty-list text beside them; "Add all to ticket" puts the shown
     * ticket's selections on the slip.
     */
    @Test
    fun recommendedTicketGoesOnTheSlip() {
        val controller = graph.startHome()
        val home = controller.get()
        try { api.noneUncaught {
            graph.await { home.loadedMainScreen.takeIf { it } }
            graph.longTap(home, "Live")
            graph.tap(home, "Recommended tickets")
            val first = graph.shownWhen(home) { "1/3" in it && "Dvorak M." in it }
            assertTrue(first.toString(), "Bayern" !in first && "No recommended tickets right now" !in first)
            graph.tap(home, "Next ticket")
            val second = graph.shownWhen(home) { "2/3" in it && "Bayern" in it }
            assertTrue(second.toString(), "Bayern" in second && "Manchester City" in second && "Dvorak M." !in second)
            graph.tap(home, "Add all to ticket")
            val slip = graph.await { (runBlocking { graph.impl.ticketRepository.remoteDataSource.refreshCurrentTicket() } as SuccessState).data?.takeIf { it.items.isNotEmpty() } }
            assertEquals(3, slip.items.size)
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
