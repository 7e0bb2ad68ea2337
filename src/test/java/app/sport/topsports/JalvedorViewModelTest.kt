package app.sport.topsports

import app.di2.jalvedorViewModel
import app.di2.ticketRepository
import app.outcome.SuccessState
import app.viewmodel.SportsGraph
import be.evvaria.meridianbet.core.modelui.RecommendedTicketUI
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

    /** (job 24) A top-sports combination goes on the slip as a whole. */
    @Test
    fun combinationGoesOnTheSlip() = runBlocking {
        // Liverpool to win and Bayern to win (first selection of each match's final-result market).
        val combination = listOf(SelectionValue("5002010"), SelectionValue("5009010"))
        val added = graph.impl.jalvedorViewModel().addSelections(AddSelectionsValue(combination))
        assertTrue(added.toString(), added is SuccessState<*>)
        val slip = (graph.impl.ticketRepository.remoteDataSource.refreshCurrentTicket() as SuccessState).data!!
        assertEquals(2, slip.items.size)
    }

    /** (job 25) The recommender's tickets are coming matches' selections; "add all" puts one ticket's selections on the slip. */
    @Test
    fun recommendedTicketGoesOnTheSlip() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val tickets = (graph.impl.ticketRepository.remoteDataSource.getRecommendedTickets() as SuccessState).data as List<RecommendedTicketUI>
        assertTrue(tickets.toString(), tickets.isNotEmpty() && tickets.all { it.selections.size == 3 })
        val added = graph.impl.jalvedorViewModel().addSelections(AddSelectionsValue(tickets[0].selections.map { SelectionValue(it.id) }))
        assertTrue(added.toString(), added is SuccessState<*>)
        val slip = (graph.impl.ticketRepository.remoteDataSource.refreshCurrentTicket() as SuccessState).data!!
        assertEquals(3, slip.items.size)
    }
}
