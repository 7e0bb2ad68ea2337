/*
 * Payment provider result holding HTML; message and payment id default to null.
 */
package payment.response

data class HtmlResponse(
    val html: String,
    val message: String? = null,
    val paymentId: String? = null

) : PaymentProviderResult()
