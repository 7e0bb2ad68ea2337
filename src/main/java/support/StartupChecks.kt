package support

import be.evvaria.meridianbet.ui.HomeActivity

/**
 * The checks the home screen runs each time it comes to the foreground: the location permissions
 * the geolocation check needs (asked for once each, then the geofence is enabled).
 */
fun runStartupChecks(activity: HomeActivity) = activity.checkSourceCloudPermission()
