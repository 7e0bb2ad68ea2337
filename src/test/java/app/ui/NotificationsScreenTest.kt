package app.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
