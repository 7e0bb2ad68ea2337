package app.viewmodel

import api.StubSession
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The account's transaction history and the casino transactions, from the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportViewModelTest {

    @get:Rule val graph = AccountAppGraph(StubSession())

    /** The history dialog lists the account's transfers, the casino dialog the casino ones, of the filter's days. */
    @Test
    fun accountAndCasinoTransactionsOfTheLastSevenDays() = runBlocking {
        val demo = Store.findAccount("demo")!!
        val deposit = Store.book(demo, 20.0, "DEPOSIT")
        val bet = Store.book(demo, -2.0, "CASINO_BET", casinoGame = JsonObject().apply { addProperty("id", "g1"); addProperty("name", "Roulette") })
        val vm = graph.viewModel(ReportViewModel::class.java)
        vm.filter.setLastSevenDays()

        ClientReportFetch(vm)() // the transaction history's search
        @Suppress("UNCHECKED_CAST")
        val transfers = (graph.result(vm.loadingLiveData) as SuccessState<*>).data as List<AccountTransferUI>
        assertEquals(deposit.transactionId, transfers.first().transactionId)
        assertEquals(20.0, transfers.first().amount, 0.001)

        ClientReportLoadCoroutine(vm).execute() // the casino transactions' search
        @Suppress("UNCHECKED_CAST")
        val casino = (graph.result(vm.resultLiveData) as SuccessState<*>).data as List<CasinoTransferUI>
        assertEquals(listOf(bet.transactionId), casino.map { it.transactionId })
        assertEquals("Roulette", casino.single().casinoGameName)
    }
}
