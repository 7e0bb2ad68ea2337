package app.banner.ui

import android.app.Application
import android.os.Looper
import app.messaging.PushIOManager
import messages.BannerMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A full-screen in-app message of the push SDK: showInAppMessage starts BannerActivity,
 * which shows the message in the banner dialog and finishes when the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerActivityTest {

    @Test
    fun fullScreenMessageShowsInItsActivityAndClosesWithIt() {
        val app = RuntimeEnvironment.getApplication()
        PushIOManager(app).showInAppMessage(BannerMessage().apply { content = "<p>Weekend offer</p>" })

        val started = shadowOf(app).nextStartedActivity
        assertEquals(BannerActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(BannerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.supportFragmentManager.findFragmentByTag("PIOMessageBannerFragmentFULLSCREEN") as BannerDialogFragment
        assertTrue(banner.dialog!!.isShowing)
        assertEquals("<p>Weekend offer</p>", banner.message.content)

        banner.closeBanner()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
