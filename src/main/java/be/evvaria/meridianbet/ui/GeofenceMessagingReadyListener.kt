/*
 * Singleton listener: when the push module reports ready, it turns on geofence messaging through
 * that module's region message manager.
 */
package be.evvaria.meridianbet.ui

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object GeofenceMessagingReadyListener : PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        it.regionMessageManager.enableGeofenceMessaging()
    }
}
