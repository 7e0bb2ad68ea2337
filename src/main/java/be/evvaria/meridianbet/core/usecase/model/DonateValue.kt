/*
 * Every field has a default: empty donationId, amount 0.0 and anonymous true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DonateValue(
    val donationId: String = "",
    val amount: Double = 0.0,
    val anonymous: Boolean = true
)
