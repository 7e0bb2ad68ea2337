package be.evvaria.meridianbet.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import api.idleUntil
import api.startHome
import app.signin.LoginFragment
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's location check for the push SDK's geofenced (region) messages. */
@RunWith(RobolectricTestRunner::class)
class HomeGeofenceTest {
    @get:Rule val graph = HomeGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private fun geofenceMessagingOn(): Boolean {
        var on = false
        SFMCSdk.requestSdk { sdk -> sdk.mp { on = it.regionMessageManager.isGeofenceMessagingEnabled } }
        return on
    }

    /**
     * The home screen asks for location; once it is granted and the player signs in, the push SDK
     * starts with the stand-in configuration's Marketing Cloud settings and geofence messaging is switched on.
     */
    @Test
    fun grantedLocationAndSignInSwitchOnGeofenceMessaging() {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.any { it.contains("LOCATION") })
            shadowOf(graph.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            home.onRequestPermissionsResult(199, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))

            home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_login)!!.performClick()
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment? }!!
            (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("demo@example.org")
            (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText("demo1234")
            (login.binding!!.submitButton as View).performClick()
            // The home asks the SDK 2.5 s (the main thread's clock) after the signed-in account shows.
            val main = shadowOf(Looper.getMainLooper())
            assertEquals(true, idleUntil(20_000) { main.idleFor(Duration.ofMillis(500)); geofenceMessagingOn().takeIf { it } })
            var appId: String? = null
            MarketingCloudSdk.requestSdk { appId = it.config.applicationId }
            assertEquals("meridian-mc-app", appId)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
