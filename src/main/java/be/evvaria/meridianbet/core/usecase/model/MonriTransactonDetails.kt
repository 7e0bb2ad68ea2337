/*
 * Holds customer identity, contact, address and order info; all nine fields are required and have
 * no defaults.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriTransactonDetails(
    val country: String,
    val customerUUID: String,
    val email: String,
    val fullName: String,
    val orderInfo: String,
    val street: String,
    val city: String,
    val postalCode: String,
    val phone: String
)
