/*
 * A deep link to either a casino game or a URL. When `kind2` is 0 it is a game; any other value
 * means a URL. `handleService` fills `target` and `subTarget` from the `PushNotificationHandler`.
 * `configMap` exposes them under game keys or URL keys, and `moduleName` reports "CASINO" or
 * "URL".
 */
package app.deeplink

import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2

class GameOrUrlLink(service: PushNotificationHandler, type: Q1_2, val kind2:Int) : DeepLink(service, type) {
    override val configMap:HashMap<String, String?>
        get() = when(kind2) {
            0->hashMapOf(
                Pair("eventGame", target),
                Pair("eventGameProvider", subTarget)
            )
            else->hashMapOf(
                Pair("url", target),
                Pair("targetId", subTarget)
            )

        }
    var subTarget: String? = null
    var target: String? = null
    override fun handleService(service: PushNotificationHandler) {
        when(kind2) {
            0-> {
                // "game&provider" carries both parts, anything else is the game alone
                if (service.eventGame.contains("&")) {
                    // Example: "slot&prov" gives `target` "slot" and `subTarget` "prov". "a&b&c"
                    // splits into three parts, so neither field is set.
                    val split = service.eventGame.split("&")
                    if (split.size == 2) {
                        target = split[0]
                        subTarget = split[1]
                    }
                } else {
                    target = service.eventGame
                }
            }
            else->
            {
                // Both values are copied as they are, including null.
                target = service.url
                subTarget = service.target
            }

        }

    }

    override val moduleName: String
        get() = when(kind2) {
           0->"CASINO"
            else->"URL"
        }
}
