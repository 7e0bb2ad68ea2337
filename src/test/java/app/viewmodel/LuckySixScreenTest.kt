package app.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import api.tapSideMenuRow
import app.solrolix.SolroLixDialog
import app.solrolix.SolroLixFragment
import app.viewmodel3.texts
import be.evvaria.meridianbet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Lucky Six screen, opened from the side menu's Lucky Six row. */
@RunWith(RobolectricTestRunner::class)
class LuckySixScreenTest {
    @get:Rule val graph = AppGraph()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays [list] out on a phone-sized screen, so its rows are created and bound. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** Lucky Six opens with the coming round and the last results shown, each draw with its time; six picked numbers, confirmed for the next draw, are the slip's pick. */
    @Test
    fun sideMenuOpensLuckySix() {
        val home = graph.startHome().visible().get()
        noneUncaught(2000) {
            home.tapSideMenuRow("Lucky Six")
            idle()
            val screen = home.supportFragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT") as SolroLixFragment
            val binding = screen.binding!!
            assertTrue(idleUntil(15_000) { binding.ticketsList.adapter!!.itemCount.takeIf { it > 0 } } != null)
            assertTrue(idleUntil(15_000) { binding.resultsList.adapter!!.itemCount.takeIf { it > 0 } } != null)
            binding.resultSegment.performClick()
            layOut(binding.resultsList)
            val header = api.shownTexts(binding.resultsList.findViewHolderForAdapterPosition(0)!!.itemView)
            assertTrue(header.toString(), header.any { Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}").matches(it) })
            val draw = binding.resultsList.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
            assertTrue((draw.getChildAt(0).findViewById<Button>(R.id.numberButton)!!.text.toString().toInt()) in 1..48)

            binding.playSegment.performClick()
            for (index in listOf(2, 7, 14, 21, 30, 46)) binding.ballsLayout.getChildAt(index).findViewById<View>(R.id.layout_stateful_item_2_button)!!.performClick()
            assertEquals(listOf(3, 8, 15, 22, 31, 47), screen.selection.selected)
            binding.submitButton.performClick()
            idle()
            val draws = home.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DRAWS_NUMBERS") as SolroLixDialog
            layOut(draws.binding!!.rvExpirationTimes)
            draws.binding!!.rvExpirationTimes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_5)!!.performClick()
            draws.binding!!.btnGiveAnswer.performClick()
            // The slip took the ticket: the screen empties the pick and opens the slip.
            assertTrue(idleUntil(15_000) { true.takeIf { (screen.selection.selected as List<*>).isEmpty() } } != null)
            // The slip shows the six numbers as its Lucky Six pick.
            val slip = idleUntil(15_000) { home.supportFragmentManager.fragments.filterIsInstance<app.viewmodel3.TicketFragment>().firstOrNull()
                ?.takeIf { it.binding!!.ticketItemsRecycler.adapter!!.itemCount > 0 } }
            assertTrue("the slip holds no pick", slip != null)
            val rows = slip!!.binding!!.ticketItemsRecycler.texts().map { it.trim() }
            assertTrue(rows.toString(), "3,8,15,22,31,47" in rows)
        }
    }
}
