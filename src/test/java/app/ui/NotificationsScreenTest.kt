package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.notifications.NotificationsAdapter
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    @get:Rule val graph = AppGraph()

    /** The bell opens the inbox, which lists the signed-in player's notifications. */
    @Test
    fun bellOpensInboxWithNotifications() {
        val home = graph.startHome().get()
        val list = noneUncaught { failures ->
            home.mNavigationController.openNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val inbox = home.supportFragmentManager.findFragmentByTag("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment
            val list = inbox.binding!!.divider as RecyclerView
            idleUntil { failures.firstOrNull() ?: list.adapter?.itemCount?.takeIf { it == 3 } }
            list
        }
        assertEquals(3, list.adapter!!.itemCount)
    }

    /** The inbox row's Accept button takes the casino promotion: the server has it accepted and the row says so. */
    @Test
    fun acceptTappedInTheInboxReachesServerAndRow() {
        val home = graph.startHome().get()
        val status = noneUncaught { failures ->
            home.mNavigationController.openNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val inbox = home.supportFragmentManager.findFragmentByTag("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment
            val list = inbox.binding!!.divider as RecyclerView
            val adapter = list.adapter as NotificationsAdapter
            val accept = idleUntil { failures.firstOrNull() ?: texts(list).firstOrNull { it.text.toString() == "Accept" && it.isShown } } as TextView
            accept.performClick()
            idleUntil { failures.firstOrNull() ?: adapter.currentList.first { it.id == "n-1001-3" }.status.takeIf { it == "ACCEPTED" } }
        }
        assertEquals("ACCEPTED", status)
        assertEquals("ACCEPTED", Store.findAccount("demo")!!.notifications.first { it.id == "n-1001-3" }.status)
    }

    /** Mark all as read has the server mark the new notifications seen, and the rows say so. */
    @Test
    fun markAllAsReadMarksTheNewOnesSeen() {
        val home = graph.startHome().get()
        val seen = listOf("SEEN", "SEEN", "SEEN")
        val rows = noneUncaught { failures ->
            home.mNavigationController.openNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val inbox = home.supportFragmentManager.findFragmentByTag("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment
            val adapter = (inbox.binding!!.divider as RecyclerView).adapter as NotificationsAdapter
            // the rows the tap marks, shown as the player sees them before tapping
            idleUntil { failures.firstOrNull() ?: adapter.itemCount.takeIf { it == 3 } }
            val markAll = idleUntil { failures.firstOrNull() ?: texts(inbox.requireView()).firstOrNull { it.text.toString() == "Mark all as read" && it.isEnabled } } as TextView
            markAll.performClick()
            idleUntil(15_000) { failures.firstOrNull() ?: adapter.currentList.map { it.status }.takeIf { it == seen } } ?: adapter.currentList.map { it.status }
        }
        assertEquals(seen, rows)
        assertEquals(listOf("SEEN", "SEEN", "SEEN"), Store.findAccount("demo")!!.notifications.map { it.status })
    }

    /**
     * Decline takes the casino offer out of the inbox: the server has it rejected, and the
     * inbox, opened again once the decline has been answered, lists the other two rows.
     */
    @Test
    fun declineTakesTheOfferOutOfTheInbox() {
        val home = graph.startHome().get()
        fun inbox(): NotificationsDialogFragment {
            home.mNavigationController.openNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            return home.supportFragmentManager.findFragmentByTag("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment
        }
        val rows = noneUncaught { failures ->
            val first = inbox()
            val list = first.binding!!.divider as RecyclerView
            idleUntil { failures.firstOrNull() ?: list.adapter?.itemCount?.takeIf { it == 3 } }
            val decline = idleUntil { failures.firstOrNull() ?: texts(list).firstOrNull { it.text.toString() == "Decline" && it.isShown } } as TextView
            decline.performClick()
            // the decline's result, posted once the inbox has stored the server's notifications again
            graph.await(first.getViewModel().errorLiveData, 15_000)
            first.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            val adapter = (inbox().binding!!.divider as RecyclerView).adapter as NotificationsAdapter
            idleUntil { failures.firstOrNull() ?: adapter.currentList.map { it.id }.takeIf { it.size == 2 } }
        }
        assertEquals(listOf("n-1001-2", "n-1001-1"), rows)
        assertEquals("REJECTED", Store.findAccount("demo")!!.notifications.first { it.id == "n-1001-3" }.status)
    }

    private fun texts(v: View): List<TextView> = (v as? TextView)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
}
