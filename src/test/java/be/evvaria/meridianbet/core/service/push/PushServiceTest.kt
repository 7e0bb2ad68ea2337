package be.evvaria.meridianbet.core.service.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import be.evvaria.meridianbet.ui.HomeActivity
import api.startFirebase
import api.startHome
import parcel.model.ParcelableTags
import android.os.Bundle
import android.os.Looper
import app.messaging.PushNotifier
import be.evvaria.meridianbet.core.service.push.appgallery.AppGalleryServiceImpl
import be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A received push, through the service as Android starts it (its Hilt component from the app's
 * graph), posts a notification whose tap opens the home screen on the push's target; a new token
 * reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The tap intent of the last notification posted with [title]. */
    private fun tapIntent(title: String): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val n = shadowOf(manager).allNotifications.last { it.extras.getString("android.title") == title }
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals(be.evvaria.meridianbet.common.util.BuildConfigUtil.homeActivityClass!!.name, intent.component!!.className)
        return intent
    }

    /** A Firebase push naming a match opens that match. */
    @Test
    fun firebasePushOpensItsMatch() {
        val service = Robolectric.buildService(FirebaseServiceImpl::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "PUSH"); putString("title", "Goal!"); putString("body", "1:0")
            putString("target", "EVENT"); putString("eventId", "42"); putString("sportId", "58")
        }))
        val tap = tapIntent("Goal!")
        assertEquals("42", tap.getBundleExtra("push_bundle")!!.getString("matchId"))
        // The home screen it opens reads the match from the push (its deep link).
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).get()
        home.initDataFromPushNotification()
        assertEquals(ParcelableTags("match_id", "42"), home.deepLinkData)
    }

    /**
     * A Huawei push naming a region, tapped, opens that region's matches; the signed-in player's push leaves
     * nothing thrown where Firebase gives the app no token (here its key has no project behind it; on a device, offline).
     */
    @Test
    fun huaweiPushOpensItsRegion() = api.noneUncaught {
        val graph = api.AppGraph()
        try {
            startFirebase(app)
            tokenStore().let { it.javaClass.getDeclaredMethod("deleteAll").apply { isAccessible = true }.invoke(it) } // no token issued yet
            val service = Robolectric.buildService(AppGalleryServiceImpl::class.java).create().get()
            service.onMessageReceived(com.huawei.hms.push.RemoteMessage(mapOf(
                "type" to "PUSH", "title" to "LaLiga tonight", "body" to "Spain", "target" to "REGION", "regionId" to "12", "sportId" to "58")))
            val home = Robolectric.buildActivity(HomeActivity::class.java, tapIntent("LaLiga tonight")).setup().get()
            val region = api.idleUntil(20_000) { home.supportFragmentManager.findFragmentByTag("REGION_FRAGMENT")?.view }!!
            assertEquals("Barcelona", api.idleUntil(15_000) { texts(region).firstOrNull { it == "Barcelona" } })
        } finally {
            graph.stop()
        }
    }

    /** A push naming a page (target URL), tapped, opens that page in the app. */
    @Test
    fun urlPushOpensItsPage() {
        val graph = api.AppGraph()
        try {
            startFirebase(app)
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
            val url = "http://127.0.0.1:${graph.port}/api/pages/promotions"
            Robolectric.buildService(FirebaseServiceImpl::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                putString("type", "PUSH"); putString("title", "Read this"); putString("target", "URL"); putString("url", url)
            }))
            val home = Robolectric.buildActivity(HomeActivity::class.java, tapIntent("Read this")).setup().get()
            assertEquals(url, api.idleUntil(20_000) { (home.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as app.webdialog.WebDialogFragment?)?.url })
        } finally {
            graph.stop()
        }
    }

    private fun texts(v: android.view.View): List<String> = (v as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** A marketing push of the push SDK (its "ei" id) is shown by that SDK, not as the app's own target push. */
    @Test
    fun marketingPushIsShownByThePushSdk() {
        // The push SDK keeps the context it was started with for the process; the device has one application.
        PushNotifier.INSTANCE.context = app
        val service = Robolectric.buildService(FirebaseServiceImpl::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("ei", "campaign-7"); putString("title", "Weekend offer"); putString("alert", "Double odds on all matches")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun shown() = shadowOf(manager).allNotifications.firstOrNull { it.extras.getString("android.title") == "Weekend offer" }
        val end = System.currentTimeMillis() + 10_000
        while (shown() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val n = shown()!!
        assertEquals("Double odds on all matches", n.extras.getCharSequence("android.text").toString())
        assertEquals(null, shadowOf(n.contentIntent).savedIntent.getBundleExtra("push_bundle"))
    }

    /**
     * Signing in from the menu sends the push token that the device's push service already
     * issued to the app (Firebase keeps it in its token store, as Play services leaves it there).
     */
    @Test
    fun signInSendsTheDevicesPushToken() {
        val graph = api.AppGraph(api.StubSession(null))
        try {
            startFirebase(app)
            val store = tokenStore()
            val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
            store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(store, "", app.getString(be.evvaria.meridianbet.R.string.gcm_defaultSenderId), "fcm-token-issued", version)
            val home = graph.startHome().get()
            home.onMenuItemClicked(be.evvaria.meridianbet.common.enumumeration.MenuEvent.MenuItemClicked(1004))
            val login = api.idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT")?.takeIf { it.view != null } } as app.signin.LoginFragment
            fun type(field: Any?, text: String) = edits(field as android.view.View).last().setText(text)
            type(login.binding!!.emailField, "demo@example.org")
            type(login.binding!!.passwordField, "demo1234")
            (login.binding!!.submitButton as android.view.View).performClick()
            assertEquals("fcm-token-issued", api.idleUntil(15_000) { stubserver.Store.findAccount("demo")!!.pushToken })
        } finally {
            graph.stop()
        }
    }

    /**
     * A LOG_OUT push signs the player out, and the home forces the push's reason on them;
     * closing the notice restarts the home.
     */
    @Test
    fun logOutPushShowsItsReasonAndRestartsTheHome() {
        val graph = api.AppGraph()
        try {
            val home = graph.startHome().get()
            val service = Robolectric.buildService(FirebaseServiceImpl::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "LOG_OUT"); putString("title", "Signed in on another device") }))
            val notice = api.idleUntil(15_000) { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }!!
            assertEquals("Signed in on another device", shadowOf(notice).message.toString())
            assertEquals(false, be.evvaria.meridianbet.auth.AuthenticationManager.isLogged(app))
            notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, home.isFinishing)
            assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        } finally {
            graph.stop()
        }
    }

    /** Firebase's token store (it keeps one for the process, made with the first app's context). */
    private fun tokenStore(): Any = com.google.firebase.messaging.FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
        .apply { isAccessible = true }.invoke(null, app)

    private fun edits(v: android.view.View): List<android.widget.EditText> =
        (v as? android.widget.EditText)?.let { listOf(it) } ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()

    /** A new Firebase token, as Android hands it to the push service, is registered for the signed-in player. */
    @Test
    fun newFirebaseTokenIsRegisteredForThePlayer() {
        val graph = api.AppGraph()
        val service = Robolectric.buildService(FirebaseServiceImpl::class.java).create()
        try {
            service.get().onNewToken("fcm-token-7")
            assertEquals("fcm-token-7", api.idleUntil { stubserver.Store.findAccount("demo")!!.pushToken?.takeIf { it == "fcm-token-7" } })
        } finally {
            service.destroy()
            graph.stop()
        }
    }
}
