package be.evvaria.meridianbet.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import api.StubSession
import api.startFirebase
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's location check for the push SDK's geofenced (region) messages. */
@RunWith(RobolectricTestRunner::class)
class HomeGeofenceTest {

    private val session = StubSession()

    @After
    fun tearDown() = session.stop()

    private fun geofenceMessagingOn(): Boolean {
        var on = false
        SFMCSdk.requestSdk { sdk -> sdk.mp { on = it.regionMessageManager.isGeofenceMessagingEnabled } }
        return on
    }

    /** (job 7) The home screen asks for location; once it is granted, geofence messaging is switched on. */
    @Test
    fun grantedLocationSwitchesOnGeofenceMessaging() {
        startFirebase(session.context)
        session.pointHosts()
        val app = session.context as Application
        val push = MarketingCloudConfig.builder().setApplicationId("app-id").setAccessToken("token").build(app)
        SFMCSdk.configure(app, SFMCSdkModuleConfig.Builder().setPushModuleConfig(push).build()) { }

        val home = Robolectric.buildActivity(HomeActivity::class.java).create().start().get()
        val main = shadowOf(Looper.getMainLooper())
        main.idleFor(Duration.ofSeconds(3))
        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.any { it.contains("LOCATION") })
        assertFalse(geofenceMessagingOn())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        home.onRequestPermissionsResult(199, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        main.idleFor(Duration.ofSeconds(3))
        assertTrue(geofenceMessagingOn())
    }
}
