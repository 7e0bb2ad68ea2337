package app.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.startFirebase
import be.evvaria.meridianbet.ui.HomeActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    @get:Rule val graph = AppGraph()

    /** (job 107) The bell opens the inbox, which lists the signed-in player's notifications. */
    @Test
    fun bellOpensInboxWithNotifications() {
        startFirebase(graph.context)
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().start().resume().get()
        val failures = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            home.mNavigationController.openNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            val inbox = home.supportFragmentManager.findFragmentByTag("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment
            val list = inbox.binding!!.divider as RecyclerView
            idleUntil { failures.firstOrNull() ?: list.adapter?.itemCount?.takeIf { it == 3 } }
            assertEquals(emptyList<Throwable>(), failures.toList())
            assertEquals(3, list.adapter!!.itemCount)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
