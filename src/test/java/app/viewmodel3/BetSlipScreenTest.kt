package app.viewmodel3

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.view.children
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.ticket.TicketFixture
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The bet slip of the signed-in home's right drawer, used as the player uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = be.evvaria.meridianbet.MeridianApp::class)
class BetSlipScreenTest {

    @get:Rule val fx = TicketFixture()

    /** Taps the shown text [text] of this view (its nearest clickable parent takes the tap). */
    private fun View.tap(text: String) = views().filterIsInstance<TextView>().first { it.text == text }
        .let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick() }

    /** The slip the floating ticket button opens, once its ticket is drawn. */
    private fun openSlip(home: HomeActivity, picks: Int): TicketFragment {
        home.findViewById<View>(R.id.layout_ticket)!!.performClick()
        val slip = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull() }!!
        idleUntil { slip.binding!!.ticketItemsRecycler.adapter!!.itemCount.takeIf { it >= picks } }
        return slip
    }

    /**
     * The slip shows the ticket's picks with their odds; an empty stake leaves nothing to pay out and
     * places nothing, a typed stake and a quick amount become the ticket's pay-in on the server, and
     * Submit places the ticket.
     */
    @Test
    fun slipTakesTheStakeAndPlacesTheTicket() = runBlocking<Unit> {
        listOf("5002010", "5003010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val slip = openSlip(controller.get(), 2)
            val view = slip.requireView()
            assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Liverpool", "Everton", "Manchester City", "Tottenham")))
            // each row shows its pick's odds
            fx.serverSlip.legs.forEach { assertTrue(view.texts().toString(), "%.2f".format(java.util.Locale.ROOT, it.price) in view.texts()) }
            val details = slip.binding!!.ticketDetails
            val submit = details.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!

            idleUntil { details.stake.input.text.takeIf { it.isNotEmpty() } } // the ticket's stake is shown
            assertEquals("Clear", view.findViewById<TextView>(R.id.clear)!!.text.toString()) // the stake's number pad
            details.stake.input.setText("")
            assertEquals("Payout 0.00", idleUntil { details.paymentButton.texts().firstOrNull { it == "Payout 0.00" } })
            assertEquals(0.0, idleUntil { fx.serverSlip.payin.takeIf { it == 0.0 } })
            submit.performClick()
            idleUntil(1500) { null }
            assertTrue(Store.tickets.isEmpty())

            details.stake.input.setText("7")
            assertEquals(7.0, idleUntil { fx.serverSlip.payin.takeIf { it == 7.0 } })
            details.paymentButtons[1].performClick() // the quick amount 5
            assertEquals(5.0, idleUntil { fx.serverSlip.payin.takeIf { it == 5.0 } })

            // Submit once it is green again: it is greyed out and takes no tap while the stake is being sent.
            idleUntil { details.paymentButton.findViewById<View>(R.id.view_disabled)!!.takeIf { it.visibility == View.GONE } }
            submit.performClick()
            val placed = idleUntil { Store.tickets.values.firstOrNull() }!!
            assertEquals(5.0, placed.payin, 0.001)
            assertEquals(listOf("5002010", "5003010"), placed.slip.legs.map { it.id })
            assertTrue(idleUntil { view.texts().contains("Ticket submitted").takeIf { it } } == true)
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * The stake typed key by key on the slip's own number pad is the stake shown and sent: Clear, 1, 2, DEL,
     * 6 gives 16, then ".", 5 gives 16.5 (each key empties the field before it writes the new text).
     */
    @Test
    fun padTypesTheStake() = runBlocking<Unit> {
        listOf("5002010", "5003010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val details = openSlip(controller.get(), 2).binding!!.ticketDetails
            idleUntil { details.stake.input.text.takeIf { it.isNotEmpty() } }
            details.stake.input.requestFocus() // the field asks for the slip's pad
            assertEquals(View.VISIBLE, details.keyboard.visibility)
            fun keys(vararg ids: Int) = ids.forEach { details.keyboard.findViewById<View>(it)!!.performClick(); idleUntil(700) { null } }
            keys(R.id.clear, R.id.one, R.id.two, R.id.backspace, R.id.six)
            assertEquals(16.0, idleUntil { fx.serverSlip.payin.takeIf { it == 16.0 } })
            assertEquals("16", details.stake.input.text.toString())
            keys(R.id.point, R.id.five)
            assertEquals(16.5, idleUntil { fx.serverSlip.payin.takeIf { it == 16.5 } })
            assertEquals("16.5", details.stake.input.text.toString())
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * A bet boost tapped on the home goes on the slip as its boost row: the boost's title, its
     * picks' odds multiplied (3.51), struck through, and the boosted price.
     */
    @Test
    fun homeBetBoostShowsItsPricesOnTheSlip() = runBlocking<Unit> {
        app.betting.notify.BoostIdRegistry.boosts.clear() // boosts an earlier test left in the app-wide store
        app.braratro.BraraTroSelections.clickEnabled = true
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            val boosts = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<app.braratro.ui.HomeOverviewFragment>()
                .firstOrNull()?.binding?.braraTroRecyclerView?.takeIf { "4.50" in it.texts() } }!!
            // the home's start-up has had its ticket answered, as the player reads the home before tapping: an answer
            // still on its way when the boost is tapped is stored after the boost's and takes it off the slip
            idleUntil(5000) { null }
            boosts.views().filterIsInstance<TextView>().first { it.text == "4.50" }
                .let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick() }
            val rows = openSlip(home, 1).binding!!.ticketItemsRecycler
            val row = idleUntil { rows.texts(); rows.getChildAt(0)?.takeIf { rows.getChildViewHolder(it) is app.ticket.SelectionTicketViewHolder } }!!
            assertTrue(row.texts().toString(), row.texts().containsAll(listOf("Bayern", "Inter", "Bet boost", "3.51", "4.5")))
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * With three picks the System tab offers the combinations 1/3 to 3/3, still there after
     * the slip's refresh; 2/3 makes the ticket a system, which the Accumulator tab takes off again, and
     * Submit places it with its stake split over the three pairs.
     */
    @Test
    fun systemTabPlacesTheChosenCombination() = runBlocking<Unit> {
        listOf("5002010", "5003010", "5009010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val b = openSlip(controller.get(), 3).binding!!
            idleUntil { b.ticketDetails.stake.input.text.takeIf { it.isNotEmpty() } }
            b.walletTabs.tap("System")
            idleUntil(7000) { null } // the slip's ticket is refreshed every 5 s
            assertEquals(listOf("1/3", "2/3", "3/3"), b.root.texts().filter { "/3" in it })
            b.combinationsRecycler.tap("2/3")
            assertEquals(2, idleUntil { fx.serverSlip.system?.children?.last()?.min })
            // The Accumulator tab takes the system off the server's slip; System's 2/3 sets it again.
            b.walletTabs.tap("Accumulator")
            assertNotNull(idleUntil { fx.serverSlip.takeIf { it.system == null } })
            b.walletTabs.tap("System")
            idleUntil { b.root.texts().takeIf { "2/3" in it } }
            b.combinationsRecycler.tap("2/3")
            assertEquals(2, idleUntil { fx.serverSlip.system?.children?.last()?.min })
            b.ticketDetails.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!.performClick()
            val placed = idleUntil { Store.tickets.values.firstOrNull() }!!
            val split = stubserver.BettingApi.calc(placed.slip, placed.payin, true)
            assertEquals(3, split.combos.size)
            assertEquals(placed.payin / 3, split.stake, 0.001)
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * A stake above what the stand-in's trader takes at once (its betting.authorizationAbove,
     * 100) waits for the trader, whose changed ticket, the stake lowered to 100, the slip shows with
     * Accept and Decline (shown for the trader's offer alone); Accept places it.
     */
    @Test
    fun tradersChangedTicketIsAcceptedOnTheSlip() = runBlocking<Unit> {
        listOf("5002010", "5003010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val b = openSlip(controller.get(), 2).binding!!
            idleUntil { b.ticketDetails.stake.input.text.takeIf { it.isNotEmpty() } }
            b.ticketDetails.stake.input.setText("150")
            assertEquals(150.0, idleUntil { fx.serverSlip.payin.takeIf { it == 150.0 } })
            // Submit once the slip shows the server's answer to the stake, as the player sees it: an answer
            // stored after the submit would take the submitted ticket's status change off the slip.
            idleUntil { b.ticketDetails.paymentField.findViewById<TextView>(R.id.payment_value)!!.text.takeIf { it == "150.00" } }
            assertEquals(View.GONE, b.acceptDeclineWidget.visibility) // no offer yet
            b.ticketDetails.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!.performClick()
            val offer = b.acceptDeclineWidget
            assertNotNull(idleUntil(30_000) { offer.texts().takeIf { "The trader accepts a stake of 100.00" in it } })
            assertTrue(offer.texts().toString(), offer.texts().contains("100.00"))
            assertTrue(Store.tickets.isEmpty())
            offer.views().filterIsInstance<android.widget.Button>().first { it.text == "Accept" }.performClick()
            assertEquals(100.0, idleUntil { Store.tickets.values.firstOrNull() }!!.payin, 0.001)
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * On a system of three picks, a row's banker icon makes its pick a banker of the server's system,
     * played with each combination of the other two, which the slip then offers: 1/2 and 2/2.
     */
    @Test
    fun bankerIsPlayedWithTheSystem() = runBlocking<Unit> {
        listOf("5002010", "5003010", "5009010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val b = openSlip(controller.get(), 3).binding!!
            idleUntil { b.ticketDetails.stake.input.text.takeIf { it.isNotEmpty() } }
            b.walletTabs.tap("System")
            idleUntil { b.root.texts().takeIf { "2/3" in it } }
            b.combinationsRecycler.tap("2/3")
            assertEquals(2, idleUntil { fx.serverSlip.system?.children?.last()?.min })
            // the picks as the 2/3 system the server answered, as the slip shows them (a group of 2/3)
            idleUntil { b.ticketItemsRecycler.texts().takeIf { "2/3" in it } }
            b.ticketItemsRecycler.views().first { it.id == R.id.ticket_banker_icon && it.visibility == View.VISIBLE }.performClick()
            val banker = idleUntil { fx.serverSlip.system?.children?.singleOrNull { it.children.isEmpty() } }!!
            assertEquals(1, banker.legs.size)
            assertEquals(2, fx.serverSlip.system!!.children.last().children.size)
            assertNotNull(idleUntil { b.root.texts().filter { it.matches(Regex("\\d/\\d")) }.takeIf { it == listOf("1/2", "2/2") } })
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * A payout above the stand-in's tax-free amount (its payoutTaxTreshold, 100) offers to split the
     * stake: the split's plus makes it two tickets, which Submit places with half the stake each.
     */
    @Test
    fun splitStakeIsPlacedAsTwoTickets() = runBlocking<Unit> {
        listOf("5002010", "5003010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val details = openSlip(controller.get(), 2).binding!!.ticketDetails
            idleUntil { details.stake.input.text.takeIf { it.isNotEmpty() } }
            details.stake.input.setText("50")
            val split = idleUntil { details.taxOptimization.takeIf { it.visibility == View.VISIBLE } }!!
            assertTrue(split.texts().toString(), "Number of tickets" in split.texts())
            split.findViewById<View>(R.id.tax_optimization_toggle)!!.performClick()
            split.findViewById<View>(R.id.tax_optimization_plus)!!.performClick()
            assertEquals(2, idleUntil { fx.serverSlip.split })
            idleUntil { details.paymentButton.findViewById<View>(R.id.view_disabled)!!.takeIf { it.visibility == View.GONE } }
            details.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!.performClick()
            assertEquals(listOf(25.0, 25.0), idleUntil { Store.tickets.values.map { it.payin }.takeIf { it.size == 2 } })
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * On the slip's quick code, a code that finds no ticket shows the server's error; a
     * prepared ticket's code puts its picks on the slip.
     */
    @Test
    fun quickCodePutsThePreparedTicketOnTheSlip() = runBlocking<Unit> {
        val remote = fx.repository.remoteDataSource
        listOf("5002010", "5003010").forEach { remote.addSelection(AddSelectionRequest(it)) }
        fx.api.createTemporaryTicket()
        val code = fx.serverSlip.temporaryCode!!
        remote.clearTicket()
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            val slip = openSlip(home, 0)
            val fastCode = slip.binding!!.ticketDetails.fastCode
            fun enter(text: String) {
                fastCode.findViewById<EditText>(R.id.code_input)!!.setText(text)
                fastCode.findViewById<View>(R.id.link_image)!!.performClick()
            }
            fun error(text: String) = idleUntil { (home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as DialogFragment?)
                ?.takeIf { d -> d.view?.views()?.filterIsInstance<TextView>()?.any { text in it.text } == true } }!!.dismissNow()
            enter("") // no code: the server finds no ticket
            error("Temporary ticket not found")
            enter("000000")
            error("000000 not found")
            assertTrue(fx.serverSlip.legs.isEmpty())

            enter(code)
            idleUntil { slip.binding!!.ticketItemsRecycler.adapter!!.itemCount.takeIf { it == 2 } }
            assertTrue(slip.requireView().texts().containsAll(listOf("Liverpool", "Everton", "Manchester City", "Tottenham")))
            assertEquals(listOf("5002010", "5003010"), fx.serverSlip.legs.map { it.id })
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * A ticket paid from the bonus account that could win more than bonus money pays out shows the
     * bonus conditions and places nothing; once the player accepts them, it is placed from the bonus account.
     */
    @Test
    fun bonusTicketAsksToAcceptTheBonusConditions() = runBlocking<Unit> {
        listOf("5002012", "5003012").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            val details = openSlip(home, 2).binding!!.ticketDetails
            idleUntil { details.stake.input.text.takeIf { it.isNotEmpty() } }
            val bonus = idleUntil { details.accountTypes.views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Bonus account" } }!!
            // Read first, as a player does: each of the start-up's account loads puts the slip back on the standard account
            // (the slip's account observer), and the last came up to 25 ms before this tap in a whole-suite run.
            idleUntil(2000) { null }
            generateSequence(bonus as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            details.stake.input.setText("10")
            assertEquals(10.0, idleUntil { fx.serverSlip.payin.takeIf { it == 10.0 } })
            idleUntil { details.paymentButton.findViewById<View>(R.id.view_disabled)!!.takeIf { it.visibility == View.GONE } }
            details.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!.performClick()
            val conditions = idleUntil { home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as? ui.confirm.BonusConditionDialog }!!
            assertTrue(conditions.message, conditions.message.contains("at most 50.00 EUR"))
            assertTrue(Store.tickets.isEmpty())
            idleUntil(600) { null } // read first: the slip takes no second submit within half a second of the last
            idleUntil { conditions.binding }!!.secondaryButton.performClick() // Yes
            val placed = idleUntil { Store.tickets.values.firstOrNull() }!!
            assertEquals("BONUS 50.0", "${placed.wallet} ${placed.payoutCap}")
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * The odds moved on the server: Submit shows that they changed and places nothing;
     * with "Accept any odds changes" ticked, Submit places the ticket at the new odds.
     */
    @Test
    fun changedOddsAreAcceptedWhenTheTicketIsPlaced() = runBlocking<Unit> {
        listOf("5002010", "5003010").forEach { fx.repository.remoteDataSource.addSelection(AddSelectionRequest(it)) }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val b = openSlip(controller.get(), 2).binding!!
            idleUntil { b.ticketDetails.stake.input.text.takeIf { it.isNotEmpty() } }
            val leg = fx.serverSlip.legs.first()
            val current = leg.price
            leg.price = 1.11 // the odds on the player's ticket, before the market moved to the current ones
            val submit = b.ticketDetails.paymentButton.findViewById<View>(R.id.layout_toolbar_balance_button_button)!!
            submit.performClick()
            assertNotNull(idleUntil { b.errorView.views().filterIsInstance<TextView>().firstOrNull { "Odds have changed" in it.text } })
            assertTrue(Store.tickets.isEmpty())

            b.ticketDetails.views().filterIsInstance<TextView>().first { it.text == "Accept any odds changes" }.let { text ->
                generateSequence(text as View) { it.parent as? View }.first { it.isClickable }.performClick()
            }
            assertTrue(b.ticketDetails.isAcceptChangesChecked())
            idleUntil(600) { null }
            submit.performClick()
            assertEquals(current, idleUntil { Store.tickets.values.firstOrNull() }!!.slip.legs.first().price, 0.001)
        } } finally { controller.pause().stop().destroy() }
    }
}

/**
 * The texts this view's tree shows (a view of a closed drawer counts as shown), after a layout pass
 * as the next frame would run it (Robolectric's paused clock draws no frames).
 */
fun View.texts(): List<String> = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 1080, measuredHeight)
}.views().filterIsInstance<TextView>()
    .filter { v -> v !is EditText && generateSequence(v as View) { (it.parent as? View)?.takeIf { _ -> it !== this } }.all { it.visibility == View.VISIBLE } }
    .map { it.text.toString() }.toList()

fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.views() } ?: emptySequence())
