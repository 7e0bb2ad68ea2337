package app.viewmodel3

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.ticket.TicketFixture
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The bet slip of a player who isn't signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = be.evvaria.meridianbet.MeridianApp::class)
class QuickTicketScreenTest {

    @get:Rule val fx = TicketFixture(null)

    /**
     * Submit plays the slip as a quick ticket: its details show the code the server gave
     * it, and the copy icon hands the code on.
     */
    @Test
    fun guestsSubmitPlaysTheSlipAsAQuickTicket() = runBlocking<Unit> {
        listOf("5002010", "5003010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            home.findViewById<View>(R.id.layout_ticket)!!.performClick()
            val slip = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull() }!!
            idleUntil { slip.binding!!.ticketItemsRecycler.adapter!!.itemCount.takeIf { it >= 2 } }
            // Submit once the slip shows the server's answer to its default stake: till then the payout is 0.00 and
            // Submit is greyed out and takes no tap.
            idleUntil { slip.binding!!.ticketDetails.paymentButton.findViewById<View>(R.id.view_disabled)!!.takeIf { it.visibility == View.GONE } }
            slip.binding!!.ticketDetails.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!.performClick()

            val code = idleUntil { Store.sessions.values.flatMap { it.temporary.keys }.singleOrNull() }!!
            val details = idleUntil { home.supportFragmentManager.findFragmentByTag("TicketDetailsFragment")?.view?.takeIf { "#$code" in it.texts() } }!!
            assertTrue(details.texts().toString(), details.texts().containsAll(listOf("Fast bet", "Liverpool", "Manchester City")))
            details.findViewById<View>(R.id.ticket_dialog_temporary)!!.performClick()
            val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals(code, clipboard.primaryClip?.getItemAt(0)?.text.toString())
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * A player who signs in after the start sees My bets' amounts in the account's currency: the one the
     * start read (no account stored then: the configuration's main currency, EUR) follows the stored account.
     */
    @Test
    fun myBetsShowTheCurrencyOfThePlayerWhoSignedIn() {
        val ana = Store.findAccount("ana")!! // plays in RSD
        val placed = stubserver.Ticket(stubserver.newId(), ana.id, stubserver.Slip().apply { legs.add(stubserver.Leg("5002010", 1.45)) },
            300.0, "STANDARD", System.currentTimeMillis())
        Store.tickets[placed.id] = placed
        val currency = config.Strings.currencyCode
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            home.onMenuItemClicked(be.evvaria.meridianbet.common.enumumeration.MenuEvent.MenuItemClicked(1004))
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as app.signin.LoginFragment? }!!
            (login.binding!!.emailField as View).views().filterIsInstance<android.widget.EditText>().single().setText("ana@example.org")
            (login.binding!!.passwordField as View).views().filterIsInstance<android.widget.EditText>().single().setText("ana12345")
            (login.binding!!.submitButton as View).performClick()
            idleUntil(15_000) { Store.tokens.values.any { it.accountId == ana.id }.takeIf { it } }
            idleUntil(3000) { null }
            home.mNavigationController.showEvtaVio()
            val bets = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<app.evtavio.ticket.EvtaVioFragment>().firstOrNull()?.view }!!
            assertTrue(idleUntil { bets.texts().takeIf { placed.id in it } }.toString(), bets.texts().contains("300.00 RSD"))
        } } finally { controller.pause().stop().destroy(); config.Strings.currencyCode = currency }
    }
}
