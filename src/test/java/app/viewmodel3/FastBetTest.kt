package app.viewmodel3

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.ticket.TicketFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** With fast bet on in the settings, a tapped odd is placed at once at the player's default pay-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = be.evvaria.meridianbet.MeridianApp::class)
class FastBetTest {

    @get:Rule val fx = TicketFixture()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    @Test
    fun tappedOddIsPlacedAtTheDefaultPayin() {
        Store.findAccount("demo")!!.defaultPayin = 4.0
        app.betting.notify.NotificationSettings.selectedSelections.clear() // picks an earlier test left in the app-wide store
        fx.context.getSharedPreferences("com.meridian.preference.general", 0).edit().putBoolean("ENABLE_DIRECT_PLAYING", true).apply() // the settings' switch
        val controller = fx.startHome().visible()
        try { noneUncaught {
            val home = controller.get()
            val odd = idleUntil(20_000) { home.window.decorView.all().firstOrNull { it is TextView && it.shown && it.text.toString() == "1.45" } }!! // Liverpool's win
            generateSequence(odd) { it.parent as? View }.first { it.isClickable }.performClick()
            val placed = idleUntil(30_000) { Store.tickets.values.firstOrNull() }!!
            assertEquals(4.0, placed.payin, 0.001)
            assertEquals(listOf("5002010"), placed.slip.legs.map { it.id })
            val slip = home.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().single()
            assertTrue(idleUntil(30_000) { slip.requireView().texts().contains("Ticket submitted").takeIf { it } } == true)
        } } finally { controller.pause().stop().destroy() }
    }
}
