/*
 * Groups a registration row with its jmbg text and an optional passport, country, birth date and
 * id-or-passport flag.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import java.util.Date

data class ValidJmbgValue(
    val item: RegistrationFilledRow,
    val jmbg: String,
    val passport: String?,
    val selectedCountry: String?,
    val birthDay: Date?,
    val personalIdChosenOverPassport: Boolean?
)
