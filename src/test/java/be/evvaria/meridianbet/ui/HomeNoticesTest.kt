package be.evvaria.meridianbet.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import api.StubSession
import api.startFirebase
import app.dialogs.EnableNotificationDialog
import be.evvaria.meridianbet.R
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf

/** Notices the home screen puts before the player: the enable-notifications prompt. */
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

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** With notifications off, the prompt shows the message and its button opens the app's notification settings. */
    @Test
    fun enableNotificationsPromptOpensSettings() {
        val manager = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        val prompt = EnableNotificationDialog().apply { hasError = false; message = "Deposit received" }
        prompt.show(home.supportFragmentManager, "CUSTOM_ENABLE_NOTIFICATION_DIALOG")
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(prompt.requireView())
        assertTrue(texts.toString(), "Deposit received" in texts)
        assertTrue(texts.toString(), "Turn on notifications to be told when your payment is processed." in texts)
        val enable = RuntimeEnvironment.getApplication().getString(be.evvaria.meridianbet.R.string.enable_notification_button)
        prompt.requireView().findViewById<android.widget.Button>(R.id.layout_enable_notification_button)!!.apply { assertEquals(enable, text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to home.packageName, opened.action to opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertNull(home.supportFragmentManager.findFragmentByTag("CUSTOM_ENABLE_NOTIFICATION_DIALOG"))
    }
}
