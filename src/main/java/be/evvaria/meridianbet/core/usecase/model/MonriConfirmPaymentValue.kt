/*
 * Gathers what confirming a payment takes: order details, customer data, method map, redirect URL
 * and tokens.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriConfirmPaymentValue(
    val monriPaymentDetails: MonriPaymentDetails,
    val paymentMethod: HashMap<String, Any>,
    val transaction: MonriTransactonDetails,
    val redirectUrl: String,
    val clientSecret: String,
    val accessToken: String,
    val customerUUID: String,
    val authenticityToken: String
)
