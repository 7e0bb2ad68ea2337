/*
 * Wraps the currency code, which mapToModel turns into an empty code when null.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

data class MainCurrency(val alphabeticCode: String? = null)
