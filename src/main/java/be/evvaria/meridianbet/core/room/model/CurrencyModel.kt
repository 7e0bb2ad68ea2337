/*
 * Currency numeric and alphabetic codes plus an optional, null-default rate.
 */
package be.evvaria.meridianbet.core.room.model

data class CurrencyModel(
    var numericCode: Int = 0,
    var alphabeticCode: String = "",
    var rate: Double? = null
)
