/*
 * Checks filled registration rows and personal identification numbers, returning an ErrorDetail
 * for the first problem found or null when the value is accepted. The kind passed at construction
 * picks the row check that validateRow applies. The companion's validateJmbg picks its check from
 * the configured personal id rule. Both read the configuration holders on every call, and regex
 * checks go through MoneyFormatter.validateRegex with the error to report on a mismatch.
 */
package app.validation

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.usecase.model.ValidJmbgValue
import android.util.Patterns
import app.casino.limits.AppConfigHolder
import app.config.AppConfig
import app.config.MoneyFormatter
import app.errors2.BelgianJmbgError
import app.errors2.CpfError
import app.errors2.ErrorDetail
import app.errors2.ForbiddenDomainError
import app.errors2.InvalidDateError
import app.errors2.InvalidEmailError
import app.errors2.JmbgRegexError
import app.errors2.PassportError
import app.errors2.PersonalInfoError
import app.errors2.RequiredError
import app.errors2.StreetError
import app.errors2.YuJmbgError
import com.bumptech.glide.f_2
import java.math.BigInteger
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class RegistrationValidator(val kind: Int) : f_2() {

    fun validateRow(row: RegistrationFilledRow): ErrorDetail? = when (kind) {
        // Kind 7 splits the value on "/" only when three things hold: Peru is selected, the Peru
        // adjustment flag is on (false when config is absent) and the row is required. Day, month
        // and year must then all be non-empty. Example: "12//2000" has an empty month and "12/05"
        // has no year, so both give RequiredError, while "12/05/2000" passes.
        7 -> {
            val initialConfiguration = AppConfigHolder.initialConfiguration?.peruvianCityAdjustments ?: false
            if ((row.isPeruCountrySelected && initialConfiguration && row.isRequired)) {
                val data: List<String> = row.value.toString().split("/")

                val day = data.getOrElse(0) { "" }
                val month = data.getOrElse(1) { "" }
                val year = data.getOrElse(2) { "" }

                if (day.isEmpty() || month.isEmpty() || year.isEmpty()) {
                    RequiredError
                } else {
                    null
                }
            } else if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                RequiredError
            } else {
                null
            }
        }

        // Kind 10 handles emails: a missing value is RequiredError when required and accepted when
        // optional. Otherwise the text must match the platform email pattern, and its domain must
        // not be in the configured forbidden list.
        10 -> {
            if ((row.isRequired && row.value == null) || (row.isRequired && row.value == "")) {
                RequiredError
            } else if ((!row.isRequired && row.value == null) || (!row.isRequired && row.value == "")) {
                null
            } else {
                val text = row.value.toString()
                if (text.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    InvalidEmailError
                } else {
                    val forbiddenDomains: List<String> = AppConfig.registerConfiguration?.forbiddenEmailDomains ?: emptyList()
                    val domain: String = try {
                        row.value.toString().split("@")[1]
                    } catch (ex: Exception) {
                        ""
                    }
                    if (forbiddenDomains.isNotEmpty()) {
                        if (domain.isNotEmpty() && forbiddenDomains.contains(domain)) {
                            ForbiddenDomainError
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }

        // Kind 11 needs a whole-string match against the configured personal info regex, which is
        // compiled on each call; with no regex configured, any present value passes.
        11 -> {
            val regex = AppConfigHolder.initialConfiguration?.personalInfoOnRegistraionRegex
            if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                RequiredError
            } else if (regex != null) {
                val pattern: Pattern = Pattern.compile(regex)
                if (!pattern.matcher(row.value.toString()).matches()) {
                    PersonalInfoError
                } else {
                    null
                }
            } else {
                null
            }
        }

        // Kind 12 checks presence only.
        12 -> {
            if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                RequiredError
            } else {
                null
            }
        }

        // Kind 15 tests emptiness on the text form of the value, then checks it against the
        // configured passport regex.
        15 -> {
            val input = row.value.toString()
            if (row.isRequired && input.isEmpty()) {
                RequiredError
            } else if (!row.isRequired && input.isEmpty()) {
                null
            } else {
                val error = MoneyFormatter.validateRegex(
                    input,
                    AppConfig.registerConfiguration?.passportNumberRegex,
                    PassportError
                )
                error
            }
        }

        else -> {
            // Any other kind, after the required check, is checked against the street regex.
            if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                RequiredError
            } else {
                MoneyFormatter.validateRegex(
                    row.value.toString(),
                    AppConfigHolder.initialConfiguration?.streetOnRegistrationRegex,
                    StreetError
                )
            }
        }

      }

    companion object {

        /**
         * Empty values are settled first: RequiredError when the item is required, null when
         * optional. A non-empty value is then checked by the configured rule. REGEX returns the
         * regex result directly, and EX_YU_JMBG checks the control digit, then the date and legal
         * age. BELGIAN_JMBG checks against the given birth day, and BRAZILIAN_CPF only requires
         * exactly eleven digits. Any other or absent rule accepts the value.
         */
        fun validateJmbg(jmbgValidation: ValidJmbgValue): ErrorDetail? {
            val personalIdRule = AppConfig.registerConfiguration?.personalIdRule
            val isJmbgRequired = jmbgValidation.item.isRequired

            if (isJmbgRequired && jmbgValidation.jmbg.isEmpty()) {
                return RequiredError
            } else if (!jmbgValidation.item.isRequired && jmbgValidation.jmbg.isEmpty()) {
                return null
            }
            if (personalIdRule == null) {
                if (jmbgValidation.jmbg == "")
                    return RequiredError
            }

            val personalIdRegex = AppConfig.registerConfiguration?.personalIdRegex

            if (personalIdRule == "REGEX") {
                return MoneyFormatter.validateRegex(jmbgValidation.jmbg, personalIdRegex, JmbgRegexError)
            }
            if (personalIdRule == "EX_YU_JMBG") {
                if (!isValidYuJmbg(jmbgValidation.jmbg)) {
                    return YuJmbgError
                }
            }
            if (personalIdRule == "EX_YU_JMBG") {
                val day: Int
                val month: Int
                var year: Int
                try {
                    day = jmbgValidation.jmbg.substring(0, 2).toInt()
                    month = jmbgValidation.jmbg.substring(2, 4).toInt()
                    // A fifth digit of 0 puts the birth year in the 2000s and anything else in the
                    // 1900s. Example: digits 4 to 6 "990" give 1990, "005" give 2005.
                    val year_first = if (jmbgValidation.jmbg.substring(4, 5).toInt() < 1) {
                        "2"
                    } else {
                        "1"
                    }
                    year = year_first.plus(jmbgValidation.jmbg.substring(4, 7)).toInt()
                    Calendar.getInstance().run {
                        set(year, month, day)
                    }
                } catch (ex: Exception) {
                    return InvalidDateError
                }
                // Enforced only when a non-zero legal age is configured. Age counts whole years,
                // less one if this year's birthday is still ahead. Example: years 18 apart, same
                // month, birth day 15 and today day 10, give age 17, so a legal age of 18 yields
                // InvalidDateError.
                val legalAge = AppConfig.registerConfiguration?.legalAge
                if (legalAge != null && legalAge != 0) {
                    val birthDate = Calendar.getInstance()
                    // Calendar months are zero-based, hence month - 1.
                    birthDate.set(year, month - 1, day, 0, 0)
                    val today = Calendar.getInstance()
                    var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
                    // Birthday not reached yet this year
                    if (birthDate.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                        birthDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                        birthDate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)
                    ) {
                        age -= 1
                    }
                    if (age < legalAge) {
                        return InvalidDateError
                    }
                }
            }
            if (personalIdRule == "BELGIAN_JMBG") {
                if (!isValidBelgianJmbg(jmbgValidation.jmbg, jmbgValidation.birthDay)) {
                    return BelgianJmbgError
                }
            }
            if (personalIdRule == "BRAZILIAN_CPF") {
                if (!jmbgValidation.jmbg.matches(Regex("^\\d{11}$"))) {
                    return CpfError
                }
            }
            return null
        }

        // 13 digits: date part must be plausible, then the mod-11 control digit is checked
        private fun isValidYuJmbg(jmbg: String): Boolean {
            // Needs exactly 13 characters. BigInteger rejects non-numeric text, and the sign check
            // rejects a leading minus.
            if (jmbg.length != 13) return false
            try {
                if (BigInteger(jmbg) < BigInteger("0")) return false
            } catch (ex: NumberFormatException) {
                return false
            }
            val serialDigits: String
            try {
                val day = jmbg.substring(0, 2).toInt()
                val month = jmbg.substring(2, 4).toInt()
                val yearFirst = if (jmbg.substring(4, 5).toInt() < 1) "2" else "1"
                val year = yearFirst.plus(jmbg.substring(4, 7)).toInt()
                // Day must be 1 to 31, month 1 to 12 and the derived year at least 1900.
                if (day < 1 || day > 31 || month < 1 || month > 12 || year < 1900) return false
                Calendar.getInstance().set(year, month, day)
                serialDigits = jmbg.substring(9, 12)
            } catch (ex: Exception) {
                return false
            }
            // Serial digits at positions 9 to 11 starting with "60" or "66" are accepted without
            // the control digit check.
            if (serialDigits.startsWith("60") || serialDigits.startsWith("66")) return true

            val digits = IntArray(13)
            for (index in 0 until 13) {
                digits[index] = jmbg.substring(index, index + 1).toInt()
            }
            // Digit pairs i and i+6, for i from 0 to 5, are weighted 7 down to 2.
            val sum = (digits[0] + digits[6]) * 7 +
                (digits[1] + digits[7]) * 6 +
                (digits[2] + digits[8]) * 5 +
                (digits[3] + digits[9]) * 4 +
                (digits[4] + digits[10]) * 3 +
                (digits[5] + digits[11]) * 2
            // Example: "0101990500003" sums to 6*6 + 1*4 + 9*3 + 9*2 = 85, and 85 % 11 = 8, so
            // control is 3 and matches the last digit. A remainder of 0 or 1 gives 11 or 10, which
            // count as 0.
            val control = 11 - sum % 11
            return (if (control == 10 || control == 11) 0 else control) == digits[12]
        }

        // 11 digits: YYMMDD must match the birth day, last two digits are a mod-97 check
        private fun isValidBelgianJmbg(jmbg: String, birthDay: Date?): Boolean {
            if (jmbg.length != 11) return false
            try {
                if (BigInteger(jmbg) < BigInteger("0")) return false
            } catch (ex: NumberFormatException) {
                return false
            }
            // The first two digits give both a 1900s and a 2000s candidate year; the birth day
            // decides which applies.
            val year19 = "19".plus(jmbg.substring(0, 2)).toInt()
            val year20 = "20".plus(jmbg.substring(0, 2)).toInt()
            val month = jmbg.substring(2, 4).toInt()
            val day = jmbg.substring(4, 6).toInt()
            try {
                Calendar.getInstance().set(year19, month, day)
            } catch (ex: Exception) {
                try {
                    Calendar.getInstance().set(year20, month, day)
                } catch (ignored: Exception) {
                    return false
                }
            }
            // A null birth day fails; otherwise day, month and one candidate year must equal those
            // MoneyFormatter reads from it.
            if (birthDay == null || day != MoneyFormatter.getDay(birthDay) || month != MoneyFormatter.getMonth(birthDay) ||
                (year19 != MoneyFormatter.getYear(birthDay) && year20 != MoneyFormatter.getYear(birthDay))
            ) {
                return false
            }
            // For a 2000s birth year, a "2" is prefixed to the first nine digits before the mod-97
            // check.
            val base = if (year20 == MoneyFormatter.getYear(birthDay)) {
                "2".plus(jmbg.substring(0, 9))
            } else {
                jmbg.substring(0, 9)
            }
            val number = base.toInt()
            // Example: first nine digits 850730033 leave 69 modulo 97, so the last two must be 28,
            // as in 85073003328. A remainder of 0 requires 97.
            return jmbg.substring(9, 11).toInt() == 97 - number % 97
        }
    }
}
