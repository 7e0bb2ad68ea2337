package be.evvaria.meridianbet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.evtavio.ticket.EvtaVioFragment
import app.league.ui.SportFragment
import be.evvaria.meridianbet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bottom bar, as a guest taps it on the home screen: it shows the navigation's tabs, a
 * tab opens its screen, a long press opens the expanded bar with the spare tabs, and picking one puts
 * it in the pressed slot and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    @get:Rule val graph = HomeGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    /** The tappable view around the shown text [label] under [root], once it shows. */
    private fun item(root: View, label: String): View = idleUntil(15_000) {
        root.all().firstOrNull { it is TextView && it.shown && it.text.toString() == label }
    }!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }

    private fun labels(bar: View) = bar.all().filterIsInstance<TextView>().filter { it.shown }.map { it.text.toString() }.toList()

    @Test
    fun tabsOpenTheirScreensAndALongPressSwapsInMyBets() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            fun main() = home.supportFragmentManager.findFragmentById(home.mainContent)
            val bar = home.findViewById<View>(R.id.bottom_bar)!!

            assertEquals(listOf("Home", "Sports", "Live", "Ticket", "Casino"), idleUntil { labels(bar).takeIf { it.size == 5 } })
            item(bar, "Sports").performClick()
            assertNotNull(idleUntil { main() as? SportFragment })

            item(bar, "Live").performLongClick()
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.expanded_bottom_bar_group)!!.visibility)
            val list = home.findViewById<RecyclerView>(R.id.bottom_bar_list)!!
            item(list, "My bets").performClick()
            assertNotNull(idleUntil { main() as? EvtaVioFragment })
            assertEquals(View.GONE, home.findViewById<View>(R.id.expanded_bottom_bar_group)!!.visibility)
            assertTrue(idleUntil { labels(bar).takeIf { "My bets" in it } }!!.let { it.indexOf("My bets") == 2 && "Live" !in it })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
