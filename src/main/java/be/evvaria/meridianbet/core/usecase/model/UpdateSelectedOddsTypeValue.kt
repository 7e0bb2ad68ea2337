/*
 * Use-case input carrying the selected odds type as a plain string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateSelectedOddsTypeValue(val selectedOddsType: String)
