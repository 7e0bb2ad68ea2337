package app.evtavio.ticket

import android.view.View
import android.widget.TextView
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.ticket.TicketFixture
import app.viewmodel3.TicketFragment
import app.viewmodel3.texts
import app.viewmodel3.views
import be.evvaria.meridianbet.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Store

/** My bets, used as the player uses it: the placed tickets, one opened, and what the opened ticket offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = be.evvaria.meridianbet.MeridianApp::class)
class MyBetsScreenTest {

    @get:Rule val fx = TicketFixture()

    /** Taps the shown text [text] of [root] (its nearest clickable parent takes the tap). */
    private fun tap(root: View, text: String) {
        val target = root.views().filterIsInstance<TextView>().first { it.text.toString().startsWith(text) }
        generateSequence(target as View) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /** My bets with its list of the player's tickets, and the placed ticket opened by a tap on its row. */
    private fun openTicket(home: HomeActivity, id: String): EvtaVioFragment {
        home.mNavigationController.showEvtaVio()
        val bets = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        val root = bets.requireView()
        idleUntil { root.texts().contains(id).takeIf { it } }
        tap(root, id)
        idleUntil { root.texts().contains("Repeat ticket").takeIf { it } }
        return bets
    }

    /** The open tab lists the placed ticket; opened, it shows its stake and odds; repeated, its picks and stake are on the slip. */
    @Test
    fun openedTicketShowsItsDetailsAndRepeatsOnTheSlip() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010", "5003010") }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            val slip = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull()?.view }!!
            val root = openTicket(home, id).requireView()
            assertTrue(root.texts().toString(), root.texts().containsAll(listOf("Open", "4.00 EUR", "2.25")))

            tap(root, "Repeat ticket")
            assertEquals(listOf("5002010", "5003010"), idleUntil { fx.serverSlip.legs.map { it.id }.takeIf { it.size == 2 } })
            assertTrue(idleUntil { slip.texts().containsAll(listOf("Liverpool", "Tottenham", "4.00")).takeIf { it } } == true)
        } } finally { controller.pause().stop().destroy() }
    }

    /** An opened open ticket of one combination shows its maximum payout and no minimum payout label. */
    @Test
    fun openedTicketOfOneCombinationShowsNoMinimumPayout() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010") }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val texts = openTicket(controller.get(), id).requireView().texts()
            assertTrue(texts.toString(), "Maximum payout" in texts && "Minimum payout" !in texts)
        } } finally { controller.pause().stop().destroy() }
    }

    /** A pick of the opened ticket, tapped, opens its match. */
    @Test
    fun openedTicketsPickOpensItsMatch() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010") }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            tap(openTicket(home, id).requireView(), "Liverpool")
            val match = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<app.sheet.EventDetailsFragment>().firstOrNull() }!!
            assertEquals(5002L, match.requireArguments().getLong("EVENT_ID"))
        } } finally { controller.pause().stop().destroy() }
    }

    /** A touch on the segment [text] of My bets' segment rows, as a finger's (the row selects it on the touch's end). */
    private fun touchSegment(root: View, text: String) {
        root.texts() // laid out, as on screen
        val segment = root.views().filterIsInstance<com.addisonelliott.segmentedbutton.SegmentedButton>().first { it.text == text }
        val row = segment.parent as android.view.ViewGroup
        val x = segment.left + segment.width / 2f; val y = segment.top + segment.height / 2f; val t = android.os.SystemClock.uptimeMillis()
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A ticket cashed out is in the Settled tab, which a touch chooses. */
    @Test
    fun settledTabListsTheCashedOutTicket() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010").also { fx.api.putCashOut(it, be.evvaria.meridianbet.core.api.dto.request.CashOutRequest(changeOption = "ACCEPT_ANY")) } }
        assertEquals("PAID_OUT", Store.tickets[id]!!.status)
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            home.mNavigationController.showEvtaVio()
            val root = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().firstOrNull()?.view }!!
            idleUntil { root.texts().takeIf { "Settled" in it } }
            touchSegment(root, "Settled")
            assertTrue(idleUntil { root.texts().takeIf { it.containsAll(listOf(id, "Paid out")) } } != null)
        } } finally { controller.pause().stop().destroy() }
    }

    /** A ticket the server settles as half won is in the Settled tab. */
    @Test
    fun settledTabListsTheHalfWonTicket() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010") }
        Store.tickets[id]!!.apply { status = "HALF_WINNER"; subStatus = "RESOLVED"; payout = 5.0 }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            home.mNavigationController.showEvtaVio()
            val root = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().firstOrNull()?.view }!!
            idleUntil { root.texts().takeIf { "Settled" in it } }
            touchSegment(root, "Settled")
            val listed = idleUntil { root.texts().takeIf { id in it } }
            assertTrue(root.texts().toString(), listed != null)
        } } finally { controller.pause().stop().destroy() }
    }

    /** The opened ticket's turbo payout opens the cash-out offer; accepting it pays the ticket out. */
    @Test
    fun openedTicketIsCashedOut() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010", "5003010") }
        val before = Store.findAccount("demo")!!.balance
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            tap(openTicket(home, id).requireView(), "Turbo payout")
            val cashOut = idleUntil { home.supportFragmentManager.findFragmentByTag("CashOutDialog") as TurboPayoutDialog? }!!
            idleUntil { cashOut.binding }!!.buttonAccept.performClick()
            val paid = idleUntil { Store.tickets[id]!!.takeIf { it.status == "PAID_OUT" } }!!
            assertEquals(before + paid.cashOutAmount!!, Store.findAccount("demo")!!.balance, 0.001)
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * Each row shows its own ticket's picks: once the opened ticket A (Liverpool) is cashed out, the row of
     * ticket B (Bayern) shows none of A's; the Fast tab lists quick tickets alone, none of the player's.
     */
    @Test
    fun rowsShowTheirOwnPicksAndFastListsQuickTickets() {
        val a = runBlocking { fx.placeTicket(4.0, "5002010", "5003010") }
        val b = runBlocking { fx.placeTicket(3.0, "5009010") }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            val root = openTicket(home, a).requireView()
            assertTrue(root.texts().contains("Liverpool"))
            tap(root, "Turbo payout")
            idleUntil { (home.supportFragmentManager.findFragmentByTag("CashOutDialog") as TurboPayoutDialog?)?.binding }!!.buttonAccept.performClick()
            idleUntil { root.texts().takeIf { a !in it && b in it } }!!
            idleUntil(2000) { null }
            assertTrue(root.texts().toString(), "Liverpool" !in root.texts())
            touchSegment(root, "Fast")
            idleUntil { root.texts().takeIf { b !in it } }
            idleUntil(2000) { null }
            assertTrue(root.texts().toString(), b !in root.texts())
        } } finally { controller.pause().stop().destroy() }
    }

    /**
     * My bets' scan button opens the camera; the shop ticket's code that it reads opens that ticket
     * with its picks and odds, and the Scanned tab then lists it.
     */
    @Test
    fun scannedShopTicketOpensInMyBets() {
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            home.mNavigationController.showEvtaVio()
            val root = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().firstOrNull()?.view }!!
            // The device's part: it has a camera, and the player lets the app use it.
            shadowOf(home.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true)
            shadowOf(home).grantPermissions(android.Manifest.permission.CAMERA)
            tap(root, "Scan a ticket")
            // The camera's screen (the start-up's permission requests were started before it).
            val camera = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            // The camera library's part: the code it read comes back as the scanner's result.
            shadowOf(home).receiveResult(camera.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("SCAN_RESULT", "R-7001-4452"))
            val details = idleUntil { home.supportFragmentManager.findFragmentByTag("TicketDetailsFragment")?.view }!!
            assertTrue(idleUntil { details.views().filterIsInstance<TextView>().map { it.text.toString() }.toList()
                .takeIf { it.containsAll(listOf("#R-7001-4452", "Won", "Stake: 15.00", "Partizan", "Napoli", "Total odd: 2.50", "Maximum payout: 37.50")) } } != null)
            (home.supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as androidx.fragment.app.DialogFragment).dismissNow()
            touchSegment(root, "Scanned")
            assertTrue(idleUntil { root.texts().contains("R-7001-4452").takeIf { it } } == true)
        } } finally { controller.pause().stop().destroy() }
    }

    /** The opened ticket's automatic cash-out, which the stand-in's demo account allows: the amount set up is the ticket's rule on the server. */
    @Test
    fun openedTicketGetsAnAutomaticCashOut() {
        val id = runBlocking { fx.placeTicket(4.0, "5002010", "5003010") }
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val root = openTicket(controller.get(), id).requireView()
            assertTrue(idleUntil { root.texts().any { it.startsWith("Automatic cash out") }.takeIf { it } } == true)
            tap(root, "Automatic cash out")
            val widget = root.views().filterIsInstance<be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget>().first()
            widget.views().filterIsInstance<android.widget.EditText>().first().setText("5")
            tap(widget, "Set up")
            assertEquals(5.0, idleUntil { Store.findAccount("demo")!!.autoCashOut[id] }!!, 0.001)
        } } finally { controller.pause().stop().destroy() }
    }
}
