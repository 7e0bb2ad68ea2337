/*
 * A deep link to a section. `handleService` copies the section ID from the handler, and
 * `configMap` reports it under "sectionId".
 */
package app.deeplink

import app.payment.PushNotificationHandler
import com.google.android.gms.internal.measurement.Q1_2

class SectionLink(service: PushNotificationHandler, type: Q1_2) : DeepLink(service, type) {
    override val configMap: HashMap<String, String?>
        get() = hashMapOf(Pair("sectionId", sectionId))
    override val moduleName: String
        get() = "SECTION"
    /**
     * Null until `handleService` runs, and `configMap` then maps "sectionId" to null.
     */
    var sectionId: String? = null

    override fun handleService(service: PushNotificationHandler) {
        sectionId = service.sectionId
    }
}
