/*
 * Carries nullable passport and jmbg text with a country; only the choice flag has a default,
 * which is null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidPassportValue(
    val passport: String?,
    val jmbg: String?,
    val personalIdChosenOverPassport: Boolean? = null,
    val selectedCountry: String?,
    val isRequired: Boolean
)
