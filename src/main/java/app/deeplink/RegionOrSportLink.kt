/*
 * A deep link to a region or a sport. When `kind4` is 0 it is a region; any other value means a
 * sport. `handleService` copies the matching integer ID from the handler. `moduleName` and
 * `configMap` report it under "regionId" or "sportId".
 */
package app.deeplink

import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2

class RegionOrSportLink(service: PushNotificationHandler, type: Q1_2, val kind4: Int) :
    DeepLink(service, type) {

    override val moduleName: String
        get() = when(kind4) {
            0->"REGION"
            else->"SPORT"
        }

    override val configMap: HashMap<String, String?>
        get() = when(kind4) {
            0-> hashMapOf( Pair("regionId", id.toString()))
            else-> hashMapOf( Pair("sportId", id.toString()))
        }


    /**
     * Stays 0 until `handleService` runs.
     */
    var id: Int = 0

    override fun handleService(service: PushNotificationHandler) {
        when(kind4) {
            0 ->id = (service.regionId)
            else -> id = (service.sportId)
        }

    }
}
