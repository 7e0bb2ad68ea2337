/*
 * Payment provider result holding a URL; optional fields default to null, and each instance gets a
 * new empty header map by default.
 */
package payment.response

import java.util.HashMap

data class UrlResponse(
    val url: String,
    val message: String? = null,
    val paymentId: String? = null,
    val lastStep: Boolean? = null,
    val extraHeaders: HashMap<String, String> = hashMapOf(),
) : PaymentProviderResult()
