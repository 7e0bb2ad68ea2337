/*
 * A deep link to either an event or a league. When `kind3` is 0 it is an event; any other value
 * means a league. `handleService` copies the matching ID from the `PushNotificationHandler`.
 * `moduleName` and `configMap` then report it under the matching name and key.
 */
package app.deeplink

class EventOrLeagueLink(service: app.payment.PushNotificationHandler, type: com.google.android.gms.internal.measurement.Q1_2, val kind3: Int) : DeepLink(service, type) {
    override val configMap:HashMap<String, String?>
        get() = when(kind3) {
            0->hashMapOf(
                Pair("matchId", id.toString())
            )
            else->hashMapOf(
                Pair("leagueId", id.toString())
            )

        }

    /**
     * Stays 0 until `handleService` runs, so `configMap` read earlier gives "0".
     */
    var id: Long = 0
    override fun handleService(service: app.payment.PushNotificationHandler) {
        when(kind3) {
            0-> id = (service.eventId)
            else ->id = (service.leagueId)
        }

    }
    override val moduleName: String
        get() = when(kind3) {
            0->"EVENT"
            else-> "LEAGUE"
        }

}
