/*
 * Pairs a currency's alphabetic code with its numeric code.
 */
package be.evvaria.meridianbet.core.modelui

data class CurrencyRegisterRequest(
    val alphabeticCode: String,
    val numericCode: Int
)
