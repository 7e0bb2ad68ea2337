/*
 * Holds amount, currency and order info, all defaulted, so no arguments are needed.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriPaymentDetails(
    val amount: Double = .0,
    val currency: String = "",
    val orderInfo: String = ""
)
