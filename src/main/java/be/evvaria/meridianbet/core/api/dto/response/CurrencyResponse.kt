/*
 * Holds a currency's alphabetic code, numeric code and rate, each empty or zero by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

class CurrencyResponse {
    var alphabeticCode: String = ""
    var rate: Double = 0.0
    var numericCode: Int = 0
}
