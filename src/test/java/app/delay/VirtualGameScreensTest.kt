package app.delay

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import api.tapSideMenuRow
import app.viewmodel3.TicketFragment
import app.viewmodel3.texts
import be.evvaria.meridianbet.R
import app.selections.GalveBexFragment
import app.selections.racePager
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import com.google.android.material.tabs.TabLayout
import be.evvaria.meridianbet.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The virtual game screens open from the home's side menu. */
@RunWith(RobolectricTestRunner::class)
class VirtualGameScreensTest {
    @get:Rule val graph = AppGraph()

    /** Opens a screen by its side menu [row] on a started HomeActivity; gives the fragment under [tag] once it is resumed, with no uncaught failure. */
    private fun open(tag: String, row: String): Fragment {
        val home = graph.startHome().visible().get()
        val screen = noneUncaught {
            home.tapSideMenuRow(row)
            shadowOf(Looper.getMainLooper()).idle()
            home.supportFragmentManager.findFragmentByTag(tag)!!
        }
        assertTrue(screen.isResumed && screen.view != null)
        return screen
    }

    /** Keno opens with its two keyboards of ten numbers and its All in and No draw buttons; five random numbers for one game, submitted, are the slip's keno pick. */
    @Test
    fun sideMenuOpensKeno() {
        val keno = open("KENO_FRAGMENT", "Keno") as keno.KenoFragment2
        assertEquals(10, keno.binding!!.subtitleText.rootLayout.childCount)
        assertEquals(listOf("All in", "No draw"), listOf(keno.binding!!.favoritesView.text, keno.binding!!.eventView.text).map { it.toString() })
        val home = keno.requireActivity() as HomeActivity
        keno.binding!!.subtitleText.rootLayout.getChildAt(4).findViewById<View>(R.id.toggle_item)!!.performClick()
        keno.binding!!.amountText.rootLayout.getChildAt(0).findViewById<View>(R.id.toggle_item)!!.performClick()
        keno.binding!!.topView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val board = home.supportFragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT") as keno.KenoFragment
        val random = board.binding!!.thirdView as Button
        assertEquals("Random 5", random.text)
        idleUntil { board.viewModel_get.kenoStore.balls.takeIf { it.isNotEmpty() } }
        // The coming draws stored (the screen's refresh): numbers submitted before them are sent for no draw.
        val draws = board.viewModel_get.ticketUseCases.repository as app.cache.flow.VirtualEventRepository
        idleUntil(15_000) { runBlocking(Dispatchers.IO) { draws.findEventIds("KENO", 1, System.currentTimeMillis()) }.takeIf { it.isNotEmpty() } }
        random.performClick()
        val submit = board.binding!!.firstView as Button
        idleUntil { submit.isEnabled.takeIf { it } }
        val pick = board.viewModel_get.kenoStore.selectedBalls.map { it.number }.joinToString(",")
        submit.performClick()
        idleUntil(15_000) { Store.sessions.values.firstOrNull { it.slip.legs.isNotEmpty() } }
        home.findViewById<View>(R.id.layout_ticket)!!.performClick()
        val slip = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull()?.takeIf { it.binding!!.ticketItemsRecycler.adapter!!.itemCount > 0 } }!!
        assertTrue(slip.requireView().texts().toString(), slip.requireView().texts().map { it.trim() }.containsAll(listOf("KENO", pick)))
    }

    /** Virtual racing opens with the coming races in its strip; a race tapped there gets its bet-type pages and tabs. */
    @Test
    fun sideMenuOpensVirtualRacing() {
        val racing = open("VIRTUAL_RACING_FRAGMENT", "Virtual racing") as GalveBexFragment
        val race = idleUntil(15_000, 50) { racing.adapter!!.currentList.filterIsInstance<GalveBexUI>().firstOrNull() }
        assertTrue(racing.adapter!!.currentList.toString(), race != null)
        // The strip laid out at phone width, as a frame does: the race's row (its start time) is shown beside its header.
        val races = racing.binding!!.headerView as androidx.recyclerview.widget.RecyclerView
        racing.requireView().layOut()
        val row = races.findViewHolderForAdapterPosition(racing.adapter!!.currentList.indexOf(race))
        assertTrue("the race's row is not shown", row != null)
        row!!.itemView.byLevels().first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, racing.binding!!.racePager.adapter!!.itemCount)
        assertEquals("Forecast", (racing.binding!!.secondChild as TabLayout).getTabAt(1)!!.text)
        // The Winner page lists the race's runners, each with its win, first-two and first-three prices (Silver Arrow wins at 5.50).
        val winner = idleUntil(15_000) {
            racing.requireView().layOut()
            racing.racePagerList()?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertTrue("the Winner page lists no runners", winner != null)
        val first = winner!!.findViewHolderForAdapterPosition(0)!!.itemView.texts().map(String::trim)
        assertTrue(first.toString(), first.containsAll(listOf("1", "Virtual horse", "5.50")))
        // Silver Arrow's win price tapped is the slip's pick at 5.50.
        val home = racing.requireActivity() as HomeActivity
        noneUncaught {
            (winner.findViewHolderForAdapterPosition(0) as app.galvebex.GalveBexOddsViewHolder).binding.divider.performClick()
            idleUntil(15_000) { Store.sessions.values.firstOrNull { it.slip.legs.isNotEmpty() } }
        }
        // The tap itself opens the slip's side panel (its slide run to the end, as frames' draws do).
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(be.evvaria.meridianbet.ui.UiResources.id.drawerLayout)!!
        val right = home.findViewById<View>(be.evvaria.meridianbet.ui.UiResources.id.drawer_right)!!
        assertTrue("the slip's panel is not open", idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); drawer.computeScroll(); drawer.isDrawerOpen(right).takeIf { it } } == true)
        val slip = idleUntil { home.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull()?.takeIf { it.binding!!.ticketItemsRecycler.adapter!!.itemCount > 0 } }!!
        assertTrue(slip.requireView().texts().toString(), slip.requireView().texts().map { it.trim() }.containsAll(listOf("Silver Arrow", "5.50")))
    }

    /** The runners' list of the racing pager's shown page. */
    private fun GalveBexFragment.racePagerList(): androidx.recyclerview.widget.RecyclerView? =
        binding!!.racePager.byLevels().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.adapter is app.galvebex.GalveBexOddsAdapter }

    /** This view and those under it, level by level (the shallowest first). */
    private fun View.byLevels(): Sequence<View> =
        generateSequence(listOf(this)) { v -> v.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }.flatten()

    /** Lays this view out at phone size, as a frame does. */
    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }
}
