/*
 * Wraps one non-null iso3 string as a comparable data value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateCountryValue(
    val iso3: String
)
