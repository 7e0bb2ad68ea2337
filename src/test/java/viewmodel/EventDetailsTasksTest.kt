package viewmodel

import app.betting.notify.SelectionStore
import app.di2.ticketRepository
import app.outcome.SuccessState
import app.viewmodel.SportsGraph
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match screen's bet builder picks, as its rows toggle them. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTasksTest {
    @get:Rule val graph = SportsGraph()

    private fun pick(selectionId: Long) = SelectionUI(
        selectionId.toString(), "pick", "1.50", 1.5, false, 0, true, true, "ACTIVE",
        eventId = 5002, gameId = selectionId / 10, selectionId = selectionId,
    )

    /** A tapped pick joins the bet builder, which is priced again and goes on the slip; a second tap takes it out. */
    @Test
    fun tappedPicksArePricedAndASecondTapRemovesThePick() = runBlocking {
        val games = graph.viewModel(GamesViewModel::class.java)
        val store = games.pellaDexRepository.gameRepository.pellaDexLocalDataSource
        store.lastEventId = 5002
        SelectionStore.selections.clear()
        val tap = { p: SelectionUI -> SelectionStore.toggleSelection(p.id); ToggleSelectionTask(p, games) }
        val first = pick(5002010)
        val second = pick(5002020)
        tap(first)(this)
        tap(second)(this)
        val priced = (store.state.value as SuccessState<PellaDexUI>).data!!
        assertEquals(listOf("5002010", "5002020"), store.selections.map { it.id })
        assertEquals(2, priced.calculatedItems)
        assertTrue(priced.toString(), priced.totalPrice > 1.0)
        // Played from the slip's bet builder option: the app's own slip shows it as one bet builder item.
        val slip = graph.viewModel(app.viewmodel.TicketViewModel2::class.java)
        app.viewmodel.NoPellaDexOptionJob(slip)(this)
        val item = graph.impl.ticketRepository.let { r -> r.getTicketItems(r.getCurrentTicket()!!.id) }.single()
        assertTrue(item.toString(), item.itemType == "CUSTOM_BET" && item.customBetGroup != null && item.name.lines().size == 2)

        tap(second)(this)
        assertEquals(listOf("5002010"), store.selections.map { it.id })
        assertEquals(1, (store.state.value as SuccessState<PellaDexUI>).data!!.calculatedItems)
    }
}
