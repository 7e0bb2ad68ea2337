/*
 * The fallback deep link. It reports module "OTHER", an empty config, and reads nothing from the
 * handler.
 */
package app.deeplink

import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2

class OtherLink(service: PushNotificationHandler, type: Q1_2) : DeepLink(service, type) {
    override val configMap:HashMap<String, String?>
        get() = hashMapOf()
    override val moduleName: String
        get() = "OTHER"

    override fun handleService(service: PushNotificationHandler) {
    }
}
