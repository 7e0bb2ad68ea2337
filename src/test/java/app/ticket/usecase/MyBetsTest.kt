package app.ticket.usecase

import api.startHome
import app.di2.authRepository
import app.di2.ticketUseCases
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.evtavio.ticket.firstButton
import app.evtavio.ticket.groupView
import app.ticket.TicketFixture
import app.viewmodel3.texts
import app.viewmodel3.views
import be.evvaria.meridianbet.core.modelui.ReportFilter
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/**
 * My bets: the list of open and settled tickets, a ticket's details, the details
 * of a scanned shop ticket and a ticket's automatic cash-out, through the use
 * cases and the ticket view model the component builds for those screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyBetsTest {

    @get:Rule val fx = TicketFixture()
    private val demo get() = Store.findAccount("demo")!!

    @Test
    fun openTabListsThePlacedTicketAndStoresItSettledTabDoesNot() = runBlocking {
        val id = fx.placeTicket()
        val useCase = ClientReportUseCase(fx.repository, fx.component.authRepository)

        @Suppress("UNCHECKED_CAST")
        val open = (useCase.loadClientReport(ReportFilter().getEvtaVioFilter(0)) as SuccessState).data as List<TicketUI>
        assertEquals(listOf(id), open.map { it.ticketId })
        assertEquals(10.0, open[0].payin, 0.001)
        assertEquals(listOf(id), fx.repository.loadReportTickets().map { it.id })

        @Suppress("UNCHECKED_CAST")
        val settled = (useCase.loadClientReport(ReportFilter().getEvtaVioFilter(1)) as SuccessState).data as List<TicketUI>
        assertTrue(settled.isEmpty())
    }

    @Test
    fun detailsShowTheTicketsSelectionsAndUnknownTicketIsAnError() = runBlocking {
        val id = fx.placeTicket(5.0, "5002010", "5003010")
        val details = fx.component.ticketUseCases(6)

        val ticket = (details.fetchAndSaveTicketReport(FetchAndSaveTicketReportByIdModel(id, isReport = true)) as SuccessState).data as TicketUI
        assertEquals(id, ticket.ticketId)
        assertEquals("CONFIRMED", ticket.status)
        assertEquals(2, ticket.ticketItems.size)
        assertTrue(details.fetchAndSaveTicketReport(FetchAndSaveTicketReportByIdModel("no-such-ticket")) is ErrorState)
    }

    @Test
    fun autoCashOutIsSetChangedAndDeletedOnTheServer() = runBlocking {
        val id = fx.placeTicket()
        val useCase = AutoCashOutUseCase(fx.repository, fx.component.ticketUseCases(0))

        assertTrue(useCase.updateAutoCashOut(AddAutoCashOutValue(id, 1000.0)) is ErrorState)
        assertTrue(useCase.updateAutoCashOut(AddAutoCashOutValue(id, 13.0)) is SuccessState)
        assertEquals(13.0, demo.autoCashOut[id]!!, 0.001)
        assertTrue(useCase.updateAutoCashOut(AddAutoCashOutValue(id, 12.0)) is SuccessState)
        assertEquals(12.0, demo.autoCashOut[id]!!, 0.001)

        assertTrue(useCase.deleteAutoCashOut(DeleteAutoCashOutValue(id)) is SuccessState)
        assertNull(demo.autoCashOut[id])
    }

    /** A ticket's details open as the navigator shows them, with the ticket that print and share take. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class)
    fun detailsDialogOpensWithTheTicket() = api.noneUncaught {
        val id = runBlocking { fx.placeTicket() }
        val home = fx.startHome().get()
        home.mNavigationController.showTicketDetails(id, isTemporary = false, isHistory = false, shouldFetch = true)
        val dialog = api.idleUntil { home.supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as app.evtavio.ticket.TicketDialogFragment? }!!
        val ticket = api.idleUntil { (dialog.ticketViewModel.switchedTemporaryTicket.value?.state as? SuccessState<*>)?.data }
        assertEquals(id, (ticket as TicketUI).ticketId)
    }

    /** The placed ticket's details dialog, opened on the started home as the navigator shows them, once its ticket is drawn. */
    private fun details(home: be.evvaria.meridianbet.ui.HomeActivity, id: String): app.evtavio.ticket.TicketDialogFragment {
        home.mNavigationController.showTicketDetails(id, isTemporary = false, isHistory = false, shouldFetch = true)
        val dialog = api.idleUntil { home.supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as app.evtavio.ticket.TicketDialogFragment? }!!
        api.idleUntil { ((dialog.ticketViewModel.switchedTemporaryTicket.value?.state as? SuccessState<*>)?.data as TicketUI?)?.ticketItems?.takeIf { it.isNotEmpty() } }
        return dialog
    }

    /**
     * The details dialog's share button offers the ticket's link in the system's share chooser; the link,
     * opened, is the app's own (the manifest's deep-link host) and opens the ticket's details again.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class)
    fun shareButtonOffersTheTicketsLink() {
        val id = runBlocking { fx.placeTicket() }
        val controller = fx.startHome()
        try { api.noneUncaught {
            details(controller.get(), id).binding!!.firstButton.performClick()
            val chooser = org.robolectric.Shadows.shadowOf(controller.get()).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
            val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            val link = shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
            assertEquals("https://sportsbook.example/open_ticket/$id", link)
            val shown = controller.get().supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as androidx.fragment.app.DialogFragment
            shown.dismissNow()
            controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)))
            val opened = api.idleUntil { (controller.get().supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as app.evtavio.ticket.TicketDialogFragment?)?.takeIf { it !== shown } }!!
            assertEquals(id, (api.idleUntil { (opened.ticketViewModel.switchedTemporaryTicket.value?.state as? SuccessState<*>)?.data } as TicketUI).ticketId)
        } } finally { controller.pause().stop().destroy() }
    }

    /** The ticket's cash-out opens the cash-out dialog; accepting pays the offered amount into the account. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class)
    fun cashOutDialogPaysTheOfferedAmount() {
        val id = runBlocking { fx.placeTicket() }
        val before = demo.balance
        val controller = fx.startHome()
        try { api.noneUncaught {
            val home = controller.get()
            val dialog = details(home, id)
            dialog.binding!!.groupView.findViewById<android.view.View>(be.evvaria.meridianbet.R.id.ticket_expanded_cash_out)!!.performClick()
            val cashOut = api.idleUntil { home.supportFragmentManager.findFragmentByTag("CashOutDialog") as app.evtavio.ticket.TurboPayoutDialog? }!!
            cashOut.binding!!.buttonAccept.performClick()
            api.idleUntil { cashOut.binding!!.payoutLayout.takeIf { it.isShown } }
            val paid = Store.tickets[id]!!
            assertEquals("PAID_OUT", paid.status)
            assertEquals(before + paid.cashOutAmount!!, demo.balance, 0.001)
            assertEquals("${paid.cashOutAmount} ${demo.currency}", cashOut.binding!!.payoutText.text.toString())
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * In the ticket's details the automatic cash-out set up is the ticket's rule on the server, and the
     * widget, its answer come, folds up again instead of waiting on.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class)
    fun detailsDialogSetsUpAnAutomaticCashOut() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010", "5003010") }
        val controller = fx.startHome()
        try { api.noneUncaught {
            val widget = details(controller.get(), id).binding!!.groupView.views()
                .filterIsInstance<be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget>().first()
            fun tap(text: String) = widget.views().filterIsInstance<android.widget.TextView>().first { it.text.startsWith(text) }
                .let { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.first { v -> v.isClickable }.performClick() }
            tap("Automatic cash out")
            api.idleUntil { widget.texts().takeIf { "Cash-out amount" in it } }
            widget.views().filterIsInstance<android.widget.EditText>().first().setText("5")
            val setUp = widget.views().filterIsInstance<android.widget.TextView>().first { it.text == "Set up" }
            api.idleUntil { setUp.takeIf { it.isEnabled } }!!.performClick() // once the amount is taken
            assertEquals(5.0, api.idleUntil { demo.autoCashOut[id] }!!, 0.001)
            org.junit.Assert.assertNotNull(api.idleUntil { widget.takeIf { "Cash-out amount" !in it.texts() } })
        } } finally { controller.pause().stop().destroy() }
    }
}
