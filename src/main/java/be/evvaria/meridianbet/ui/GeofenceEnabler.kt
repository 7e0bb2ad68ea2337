/*
 * After a 2.5-second delay, requests the SDK and passes GeofenceMessagingReadyListener to it
 * through enableGeofence; exceptions from that request are caught and discarded.
 */
package be.evvaria.meridianbet.ui

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.enableSourceCloudGeofence() {
    delay(2500L)
    try {
        SFMCSdk.requestSdk {
            it.enableGeofence()
        }
    } catch (e: Exception) {
    }
}

private fun SFMCSdk.enableGeofence() = mp(
    GeofenceMessagingReadyListener
)
