/*
 * Holds phone text and a country; isRequired defaults to false, so callers may omit it.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidatePhoneNumberValue(
    val value: String,
    val isRequired: Boolean = false,
    val country: String
)
