package support

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import permissions.PermissionState

/**
 * The start-up checks of the casino flavours, which CasinoActivity runs each time it comes to the
 * foreground (the home screen runs runStartupChecks in the other flavours): the location
 * permissions the geolocation check needs are asked for while they are missing.
 */
object CasinoFlavorHelper {
    fun onActivityStart(activity: Activity) {
        if (PermissionState.check(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                99
            )
        }
    }
}
