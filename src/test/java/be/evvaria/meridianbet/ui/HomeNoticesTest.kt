package be.evvaria.meridianbet.ui

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import api.StubSession
import api.startFirebase
import app.dialogs.EnableNotificationDialog
import app.viewmodel.SwitchMapViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import app.util.LazyUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Notices the home screen puts before the player: the forced information notice and the enable-notifications prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeNoticesTest {

    @get:Rule val session = StubSession()
    private lateinit var home: HomeActivity
    private lateinit var controller: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        startFirebase(session.context)
        session.pointHosts()
        controller = Robolectric.buildActivity(HomeActivity::class.java).create().start()
        home = controller.get()
    }

    /** (job 109) An app event is forced on the player once as a notice; closing it restarts the home screen. */
    @Test
    fun forcedNoticeShownOnceAndClosingRestarts() {
        // What the home screen runs once it opens from the splash (openHome): the notice's trigger and its observer.
        val notices = ViewModelProvider(home)[SwitchMapViewModel::class.java]
        notices.loadForceInfoTrigger.postValue(Unit)
        HomeActivity::class.java.getDeclaredMethod("initHomeObserver").apply { isAccessible = true }.invoke(home)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { notices.repository.sendEvent("Maintenance tonight") }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Maintenance tonight", shadowOf(dialog).message.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The old home stops after the new one started: the app stays in the foreground.
        controller.stop()
        assertTrue(LazyUtils.isInForeground)

        ShadowAlertDialog.reset()
        runBlocking { notices.repository.sendEvent("Another notice") }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** (job 108) With notifications off, the prompt shows the message and its button opens the app's notification settings. */
    @Test
    fun enableNotificationsPromptOpensSettings() {
        val manager = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        val prompt = EnableNotificationDialog().apply { hasError = false; message = "Deposit received" }
        prompt.show(home.supportFragmentManager, "CUSTOM_ENABLE_NOTIFICATION_DIALOG")
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(prompt.requireView())
        assertTrue(texts.toString(), "Deposit received" in texts)
        val enable = RuntimeEnvironment.getApplication().getString(be.evvaria.meridianbet.R.string.enable_notification_button)
        prompt.requireView().findViewById<android.widget.Button>(2131362055)!!.apply { assertEquals(enable, text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to home.packageName, opened.action to opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertNull(home.supportFragmentManager.findFragmentByTag("CUSTOM_ENABLE_NOTIFICATION_DIALOG"))
    }
}
