/*
 * Use-case input carrying the selected language as a plain string value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateSelectedLanguageValue(val selectedLanguage: String)
