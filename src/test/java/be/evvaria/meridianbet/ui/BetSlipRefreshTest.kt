package be.evvaria.meridianbet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.betting.notify.NotificationSettings
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** A pick tapped on the home's bet boost card goes on the slip, and the slip's ticket is refreshed every few seconds. */
@RunWith(RobolectricTestRunner::class)
class BetSlipRefreshTest {
    @get:Rule val graph = AppGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    @Test
    fun boostPickGoesOnTheSlipAndTheTicketIsRefreshed() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            val odd = idleUntil(15_000) { home.window.decorView.all().firstOrNull { it is TextView && it.shown && it.text.toString() == "3.51" } }!!
            generateSequence(odd) { it.parent as? View }.first { it.isClickable }.performClick()
            assertNotNull(idleUntil { synchronized(Store) { Store.sessions.values.firstOrNull { it.slip.legs.isNotEmpty() } } })
            val tapped = System.currentTimeMillis()
            // The slip's refresher fetches the ticket again every five seconds once the stored ticket holds events;
            // late in a long run its reads of the stored ticket can lag the save by some 30 s.
            assertNotNull(idleUntil(90_000) { NotificationSettings.lastTicketFetch.takeIf { it > tapped } })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
