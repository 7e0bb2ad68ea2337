package app.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.notifications.ChangeNotificationState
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

    /** (job 107) The bell opens the inbox, which lists the signed-in player's notifications. */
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

    /**
     * (job 107) Accepting a bonus in the inbox goes through the view model to the server, which credits it,
     * and the inbox's row shows it accepted.
     */
    @Test
    fun acceptedBonusReachesServerAndList() {
        val home = graph.startHome().get()
        val demo = Store.findAccount("demo")!!
        val before = demo.balance + demo.bonusBalance
        val status = noneUncaught { failures ->
            home.mNavigationController.openNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val inbox = home.supportFragmentManager.findFragmentByTag("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment
            val adapter = (inbox.binding!!.divider as RecyclerView).adapter as NotificationsAdapter
            idleUntil { failures.firstOrNull() ?: adapter.itemCount.takeIf { it == 3 } }
            inbox.handleEvent(ChangeNotificationState("n-1001-2", null, "ACCEPT", "NEW", type = "BONUS"))
            idleUntil { failures.firstOrNull() ?: adapter.currentList.first { it.id == "n-1001-2" }.status.takeIf { it == "ACCEPTED" } }
        }
        assertEquals("ACCEPTED", status)
        assertEquals("ACCEPTED", demo.notifications.first { it.id == "n-1001-2" }.status)
        assertEquals(before + 5.0, demo.balance + demo.bonusBalance, 0.001)
    }
}
