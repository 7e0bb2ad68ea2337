/*
 * Holds one allowed-country entry: an iso2 code paired with countriName, both required strings.
 */
package be.evvaria.meridianbet.core.modelui

data class FenretiaAllowedCountriesUI(
    val iso2: String,
    val countriName: String
)
