package app.viewmodel

import api.errorCode
import app.betting.notify.NotificationSettings
import app.handler.TicketEventHandler
import app.di2.ticketUseCases
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.ticket.TicketFixture
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.modelui.TicketUI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/**
 * The bet slip's view model as the component builds it: editing the stake, removing a selection and
 * marking a banker, a system bet of the chosen combination, accepting changed odds,
 * repeating a placed ticket and loading a ticket by its quick code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BetSlipTest {

    @get:Rule val fx = TicketFixture()
    private val vm = fx.viewModel(TicketViewModel2::class.java)
    private val remote get() = fx.repository.remoteDataSource

    /** Puts the selections on the player's ticket and loads the slip as the host does. */
    private suspend fun slip(vararg selectionIds: String): TicketUI {
        selectionIds.forEach { remote.addSelection(AddSelectionRequest(it)) }
        return (vm.currentTicket(true) as SuccessState).data!!
    }

    @Test
    fun stakeRemovedSelectionAndBankerReachTheTicket() = runBlocking {
        val ticket = slip("5002010", "5003010")
        assertEquals(2, ticket.ticketItems.size)

        vm.loadAmount(7.0)
        assertTrue(fx.state(fx.await(vm.amountResult)) is SuccessState<*>)
        assertEquals(7.0, fx.serverSlip.payin, 0.001)

        vm.deleteTicketItem("5003010")
        assertEquals(listOf("5002010"), fx.serverSlip.legs.map { it.id })
        assertEquals(listOf("5002010"), fx.repository.getTicketItems(ticket.ticketId).map { it.selectionId })

        vm.updateBunker("5002010")
        assertTrue(fx.repository.getTicketItems(ticket.ticketId).single().bunker)

        vm.deleteTicketItem("5002010") // the last pick: the app's slip empties with the server's
        assertEquals(emptyList<Any>(), (vm.currentTicket(false) as SuccessState).data!!.ticketItems)
    }

    @Test
    fun chosenCombinationIsPlayedAsSystemBesideTheBanker() = runBlocking {
        slip("5002010", "5003010", "5004010", "5006010")
        vm.updateBunker("5002010")

        vm.selectCombination(2)
        val stored = fx.repository.getCurrentTicket()!!
        assertEquals("SYSTEM", stored.ticketType)
        assertEquals(3, stored.numberOfCombinations) // the banker with 2 of the other 3
        assertTrue(fx.repository.getTicketItems(stored.id).single { it.selectionId == "5002010" }.bunker)
    }

    @Test
    fun changedOddsArePlacedOnlyOnceThePlayerAcceptsThem() = runBlocking {
        slip("5002010")
        vm.loadAmount(10.0)
        fx.await(vm.amountResult)
        fx.serverSlip.legs[0].price = 1.30 // the odds moved since the selection was put on the ticket
        val done = { v: Any? -> fx.state(v).let { it is ErrorState || (it is SuccessState<*> && !it.isLoading) } }

        val before = Store.tickets.size
        vm.refreshTicketReports(false, 0)
        val refused = fx.state(fx.await(vm.submitTicketResult, done = done))
        assertEquals("QUOTA_CHANGED", errorCode(refused))

        vm.submitTicketResult.value = null
        NotificationSettings.lastNotifyTime = 0L
        vm.refreshTicketReports(true, 0)
        val placed = fx.state(fx.await(vm.submitTicketResult, done = done))
        assertTrue(placed.toString(), placed is SuccessState<*> && !placed.isLoading)
        assertEquals(before + 1, Store.tickets.size)
    }

    @Test
    fun repeatedTicketBecomesTheCurrentTicket() = runBlocking {
        val placed = fx.placeTicket(4.0, "5002010", "5003010")
        val repeat = TicketEventHandler(fx.component.ticketUseCases(0))

        assertTrue(repeat.refreshTicketPayin(placed) is SuccessState<*>)
        assertEquals(listOf("5002010", "5003010"), fx.serverSlip.legs.map { it.id })
        assertEquals(4.0, fx.serverSlip.payin, 0.001)
        val current = fx.repository.getCurrentTicket()!!
        assertEquals(2, fx.repository.getTicketItems(current.id).size)
        assertTrue(repeat.refreshTicketPayin("no-such-ticket") is ErrorState)
    }

    @Test
    fun quickCodePutsItsTicketOnTheSlipWithItsStake() = runBlocking {
        remote.addSelection(AddSelectionRequest("5004010"))
        remote.addSelection(AddSelectionRequest("5006010"))
        remote.updateTicketPayinMethod(be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest(6.0))
        val code = fx.api.createTemporaryTicket().body()!!.payload.temporaryTicketCode!!
        remote.clearTicket()
        slip("5002010")

        vm.requestTemporaryTicket(code, true)
        assertTrue(fx.state(fx.await(vm.switchedTemporaryTicket)) is SuccessState<*>)
        vm.requestSelectedCode(code)
        fx.await(vm.amountResult)
        assertEquals(listOf("5002010", "5004010", "5006010"), fx.serverSlip.legs.map { it.id })
        assertEquals(6.0, fx.serverSlip.payin, 0.001)

        vm.requestSelectedCode("000000")
        assertTrue(fx.state(fx.await(vm.payinResult) { fx.state(it) is ErrorState }) is ErrorState)
    }

    /**
     * The signed-in home's bet boost list (HomeOverviewFragment) redraws on the ticket's
     * signals: a selection removed from the slip and the slip's outcome reset reach its handler in
     * the form it takes (a bare signal), with no crash.
     */
    @Test
    fun homeBoostListRedrawsOnTheTicketsOutcome() = runBlocking {
        slip("5002010", "5003010")
        val home = app.braratro.ui.HomeOverviewFragment()
        val taken = java.util.concurrent.CopyOnWriteArrayList<Any?>()
        vm.selectionErrors.observeForever(extensions.ResultObserver({ app.braratro.ui.HomeFragmentCallback(home, 22)(it); taken += it }, null, null))
        vm.reloadRequest.value = Unit
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        vm.deleteTicketItem("5003010")
        api.idleUntil { taken.takeIf { it.isNotEmpty() } }
        vm.resetTicket()
        api.idleUntil { taken.takeIf { it.size >= 2 } }
        assertEquals(listOf(Unit, Unit), taken.toList())
    }

    /**
     * A bet boost tapped on its card goes on the app's slip as a boosted item of the group
     * the card keeps, and the cards then take the next tap, which takes that group off again.
     */
    @Test
    fun tappedBoostGoesOnAndOffTheTicket() = runBlocking {
        remote.addSelection(AddSelectionRequest("5002010")) // a pick beside the boost
        app.braratro.BraraTroSelections.clickEnabled = false // the card's tap (ClickDispatcher)
        AddBraraTroToTicketCoroutine(vm, listOf("5009010", "5009021"), "boost-5009")(this)
        suspend fun boosted() = (vm.currentTicket(false) as SuccessState).data!!.ticketItems
            .filterIsInstance<be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI>().filter { it.braraTro }
        val group = app.betting.notify.BoostIdRegistry.boosts["boost-5009"] // what the card shows boosted and removes
        val shown = boosted().single()
        assertTrue(group != null && shown.braraTroGroup == group && app.braratro.BraraTroSelections.clickEnabled)
        assertEquals(2, shown.ticketGameNames.count { it.status == "ACTIVE" }) // both boosted picks, a line each

        app.braratro.BraraTroSelections.clickEnabled = false
        RemoveBraraTroJob(group!!, vm, "boost-5009")(this)
        assertEquals(listOf("5002010"), fx.serverSlip.legs.map { it.id })
        assertTrue(boosted().isEmpty() && "boost-5009" !in app.betting.notify.BoostIdRegistry.ids && app.braratro.BraraTroSelections.clickEnabled)
    }
}
