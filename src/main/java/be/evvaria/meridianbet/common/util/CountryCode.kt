/*
 * Pairs an uppercase three-letter country code with its country Locale.
 */
package be.evvaria.meridianbet.common.util

import java.util.Locale

data class CountryCode(
    val iso3CountryCode: String,
    val locale: Locale
)
