/*
 * Request body carrying card details, an integer amount and a session redirect URL.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class WelbeViaChargeTokenRequest(
    val amount: Int,
    val cvc: String,
    val number: String,
    val holderName: String,
    val expirationYear: Int,
    val expirationMonth: Int,
    val sessionRedirectUrl: String,
)
