/*
 * Bundles the donation amount, anonymity flag and transaction details into one value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MakeDonationValue(
    val amount: Double,
    val isAnonymous: Boolean,
    val transactionDetails: String,
)
