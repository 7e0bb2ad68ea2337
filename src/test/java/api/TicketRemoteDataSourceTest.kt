package api

import api2.MeridianApiService
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.room.model.TicketModel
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
 * The bet slip and tickets: adding a selection, placing the bet, sharing it by
 * code, cashing it out and paying a shop ticket out to the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketRemoteDataSourceTest {

    @get:Rule val session = StubSession()
    private val demo get() = Store.findAccount("demo")!!

    private val retrofit = session.retrofit("api")
    private val api = retrofit.create(MeridianApiService::class.java)
    private val source = TicketRemoteDataSource(api, retrofit)

    @Test
    fun selectionIsAddedToTheTicketAndUnknownOnesAreRefused() = runBlocking {
        val ticket = (source.addSelection(AddSelectionRequest("5002010")) as SuccessState).data as TicketModel
        assertEquals(1, ticket.items.size)
        assertTrue(source.addSelection(AddSelectionRequest("999999999")) is ErrorState)
    }

    @Test
    fun placedBetTakesTheStakeFromTheBalance() = runBlocking {
        val before = demo.balance
        source.addSelection(AddSelectionRequest("5002010"))
        val staked = (source.updateTicketPayinMethod(UpdateTicketPayinMethodRequest(10.0)) as SuccessState).data as TicketModel
        assertEquals(10.0, staked.payin, 0.001)

        val placed = source.submitTicket(SubmitTicketRequest(acceptQuotaChanges = true))
        assertTrue(placed.toString(), placed is SuccessState)
        assertEquals(before - 10.0, demo.balance, 0.001)
    }

    @Test
    fun sharedTicketIsLoadedByItsCode() = runBlocking {
        source.addSelection(AddSelectionRequest("5002010"))
        val code = api.createTemporaryTicket().body()!!.payload.temporaryTicketCode!!
        source.clearTicket()

        val shared = (source.fetchRemoteTemporaryTicket(code) as SuccessState).data as TicketModel
        assertEquals(1, shared.items.size)
        assertTrue(source.fetchRemoteTemporaryTicket("000000") is ErrorState)
    }

    @Test
    fun cashOutPaysTheOfferedAmount() = runBlocking {
        source.addSelection(AddSelectionRequest("5002010"))
        source.updateTicketPayinMethod(UpdateTicketPayinMethodRequest(10.0))
        source.submitTicket(SubmitTicketRequest(acceptQuotaChanges = true))
        val ticketId = Store.tickets.values.last { it.accountId == demo.id }.id
        val before = demo.balance

        assertTrue(source.requestCashOut(ticketId, CashOutRequest(0.01, "")) is ErrorState)
        val paid = source.requestCashOut(ticketId, CashOutRequest(0.0, "ACCEPT_ANY"))
        assertTrue(paid.toString(), paid is SuccessState)
        assertTrue(demo.balance > before)
    }

    @Test
    fun winningShopTicketIsPaidOutOnceWithItsCode() = runBlocking {
        val before = demo.balance
        assertTrue(source.payoutRetailTicket(PayoutRetailTicketRequest("R-7001-4452", 1111)) is ErrorState)
        assertTrue(source.payoutRetailTicket(PayoutRetailTicketRequest("R-7001-4452", 552163)) is SuccessState)
        assertEquals(before + 37.5, demo.balance, 0.001)
        assertTrue(source.payoutRetailTicket(PayoutRetailTicketRequest("R-7001-4452", 552163)) is ErrorState)
    }
}
