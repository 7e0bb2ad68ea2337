package app.messaging

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import api.startHome
import app.banner.ui.BannerActivity
import app.banner.ui.BannerDialogFragment
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An in-app message of the push SDK from the app's start: a silent marketing push carries
 * a timed action whose link holds the message; when the player brings the app back to the
 * foreground (the event that fires the action), the message opens in its own screen. A campaign of
 * the SDK's server is fetched when the app opens and opens the same way.
 */
@RunWith(RobolectricTestRunner::class)
class TimedEventActionTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Android installs the manifest's content providers at start (WorkManager starts from one); Robolectric leaves that to the test.
     * A device has one application, whose activities the push SDK follows for the process: here that is this test's application.
     */
    @Before
    fun installProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it) }
        PushNotifier.INSTANCE.context = app
        PushIOManager.getInstance(app).context = app
        AppState.instance.activityStates.clear()
        app.unregisterActivityLifecycleCallbacks(AppState.instance)
        app.registerActivityLifecycleCallbacks(AppState.instance)
    }

    private fun stamp(ms: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(ms))

    @Test
    fun pushedInAppMessageOpensWhenTheAppReturns() {
        val graph = api.AppGraph()
        val home = graph.startHome()
        try {
            val now = System.currentTimeMillis()
            // The link must open in the app (the manifest's deep-link filter) for the action to be kept.
            val action = JSONObject()
                .put("action_uri", "https://${BuildConfigUtil.deepLinkHost}/league_id/101?html=" + Uri.encode("<p>Weekend offer</p>"))
                .put("start_ts", stamp(now - 3_600_000)).put("expiry_ts", stamp(now + 3_600_000))
                .put("event_type", "\$ExplicitAppOpen")
            val service = Robolectric.buildService(FirebaseServiceImpl::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("ei", "campaign-8"); putString("p_event_action", action.toString())
            }))
            // The push's task stores the action's fields one at a time, its link last: the player returns once the whole action is kept.
            assertNotNull(api.idleUntil(20_000) { TimedEventManager.getInstance(app).getEventData("\$ExplicitAppOpen")?.takeIf { it.actionUri != null } })
            // The player leaves the app and comes back to it.
            home.pause().stop()
            home.restart().resume()
            val opened = api.idleUntil(30_000) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BannerActivity::class.java.name } }!!
            val screen = Robolectric.buildActivity(BannerActivity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val banner = screen.supportFragmentManager.findFragmentByTag("PIOMessageBannerFragmentFULLSCREEN") as BannerDialogFragment
            assertEquals("<p>Weekend offer</p>", banner.message.content)
            assertTrue(banner.dialog!!.isShowing)
        } finally {
            home.pause().stop().destroy()
            graph.stop()
        }
    }

    /**
     * The push SDK, set up from the app's assets/pushio_config.json, registers the signed-in player's
     * device with the token its push service issued, and an in-app campaign of the SDK's server is
     * fetched when the app opens and shown in its own screen.
     */
    @Test
    fun inAppCampaignIsFetchedAndShownOnAppOpen() {
        val graph = api.AppGraph()
        try {
            val now = System.currentTimeMillis()
            stubserver.Store.inAppCampaigns += stubserver.InAppCampaign("campaign-9", "https://${BuildConfigUtil.deepLinkHost}/league_id/101",
                "<p>Cash-out week</p>", now - 60_000, now + 3_600_000)
            Robolectric.buildService(FirebaseServiceImpl::class.java).create().get().onNewToken("fcm-token-9")
            graph.startHome()
            val opened = api.idleUntil(30_000) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BannerActivity::class.java.name } }!!
            val screen = Robolectric.buildActivity(BannerActivity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val banner = screen.supportFragmentManager.findFragmentByTag("PIOMessageBannerFragmentFULLSCREEN") as BannerDialogFragment
            assertEquals("<p>Cash-out week</p>", banner.message.content)
            // The device's token is the one its push service holds (the start may fetch one Firebase kept for the process).
            val device = api.idleUntil(15_000) { stubserver.Store.pushDevices.values.firstOrNull { it.registered && it.token == DeviceInfoProvider.INSTANCE.deviceToken } }!!
            assertEquals(stubserver.Store.findAccount("demo")!!.id.toString(), device.user)
        } finally {
            graph.stop()
        }
    }
}
