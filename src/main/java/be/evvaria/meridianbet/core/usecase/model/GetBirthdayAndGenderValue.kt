/*
 * Birthday as both string and Date, plus gender; as a plain class, equality is by reference.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.Date

class GetBirthdayAndGenderValue(
    val birthDay: String,
    val birthDayDate: Date,
    val gender: String
)
