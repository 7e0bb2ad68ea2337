/*
 * Formats account values from input plus global configuration, with no state of its own.
 * buildPaymentStatus turns a payment result into a localized status sentence using StringResolver
 * and MoneyFormatter. parseBirthdayAndGender reads a birth date and gender from a personal id, but
 * only under the EX_YU_JMBG register rule. normalizeUsername rewrites a phone-style sign-in
 * username in place so that it starts with the configured country code prefix.
 */
package app.account.helpers

import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.usecase.model.GeneratePaymentMessageValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.keyevent.PainterResources
import app.config.MoneyFormatter
import app.config.StringResolver
import app.util.DateFormatter
import app.casino.limits.AppConfigHolder
import app.config.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AccountHelpers : PainterResources() {

    /**
     * Joins resolved strings in a fixed order: transaction, id, amount, currency, then the
     * outcome. The Boolean in PaymentStatusUI is true only on failure.
     */
    fun buildPaymentStatus(value: GeneratePaymentMessageValue): PaymentStatusUI {
        val id = value.paymentId
        val amountValue = MoneyFormatter.formatAmount(value.amount)
        val currencyValue = MoneyFormatter.formatCurrency(value.currencyModel.alphabeticCode)
        if (value.isError) {
            // Push notifications get an empty detail, so their failure text ends in a bare
            // newline.
            val message = if (value.isForPushNotification) {
                ""
            } else {
                val code = value.errorCode
                var msg = value.errorMessage
                // A non-empty errorMessages list replaces errorMessage, one entry per line: the
                // entries A and B give A, a newline, then B, with no trailing newline.
                if (value.errorMessages.isNotEmpty()) {
                    msg = value.errorMessages.mapIndexed { index, it ->
                        it + if (index < value.errorMessages.size - 1) "\n" else ""
                    }.joinToString("")
                }
                val wsc = StringResolver.resolve("cp_error_code")
                val wsm = StringResolver.resolve("cp_error_message")
                "$wsc: $code\n$wsm: $msg"
            }
            val ws1 = StringResolver.resolve("cp_transaction")
            val ws2 = StringResolver.resolve("cp_in_the_amount")
            val ws3 = StringResolver.resolve("cp_has_failed")
            return PaymentStatusUI("$ws1 $id $ws2 $amountValue $currencyValue $ws3\n$message", true, value.paymentType)
        } else {
            val ws1 = StringResolver.resolve("cp_transaction")
            val ws2 = StringResolver.resolve("cp_in_the_amount")
            val ws3 = StringResolver.resolve("cp_is_successfully")
            return PaymentStatusUI("$ws1 $id $ws2 $amountValue $currencyValue $ws3", false, value.paymentType)
        }
    }

    // The personal id holds the birth date in its first seven digits and the gender code in digits 9 to 11.
    fun parseBirthdayAndGender(personalId: String): GetBirthdayAndGenderValue? {
        // A different id rule, a date that fails to parse or an unreadable gender code each yield
        // null.
        return if (AppConfig.registerConfiguration?.personalIdRule == "EX_YU_JMBG") {
            var sdate: Date? = null
            try {
                val day = personalId.substring(0, 2).toInt()
                val month = personalId.substring(2, 4).toInt()
                // A fifth digit of 0 puts 2 before the next three digits, any other puts 1:
                // 0101985 gives 1/1/1985 and 0101005 gives 1/1/2005.
                var yearStartingWith = "1"
                if (personalId.substring(4, 5).toInt() < 1) {
                    yearStartingWith = "2"
                }
                val year = (yearStartingWith + personalId.substring(4, 7)).toInt()
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                sdate = simpleDateFormat.parse("$day/$month/$year")
            } catch (ex: Exception) {
                // not a valid birth date
            }
            // A short or non-numeric id throws inside the try and leaves sdate null.
            if (sdate != null) {
                var gender: String? = null
                try {
                    // Zero-based characters 9 until 12 read as a number: below 500 is MALE, 500
                    // and above is FEMALE, so 123 gives MALE and 512 gives FEMALE.
                    gender = if (personalId.substring(9, 12).toInt() < 500) "MALE" else "FEMALE"
                } catch (ex: Exception) {
                    // not a valid gender code
                }
                if (gender != null) {
                    // birthDay holds the text form yyyy-MM-dd, and birthDayDate keeps the parsed
                    // Date.
                    GetBirthdayAndGenderValue(
                        birthDay = DateFormatter.format("yyyy-MM-dd", sdate),
                        birthDayDate = sdate,
                        gender = gender
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Mutates value.username. It is left unchanged when multi-login is off, no prefix is
     * configured or the username contains @.
     */
    fun normalizeUsername(value: SignInValue) {
        val multiLoginEnabled = AppConfigHolder.initialConfiguration?.multiLoginUsernameAllowed ?: false
        val countryCodePrefix = AppConfigHolder.initialConfiguration?.countryCodePrefix

        if (!multiLoginEnabled || countryCodePrefix == null || countryCodePrefix.isEmpty()) { return }
        if (value.username.contains("@")) { return }

        // Every plus is dropped and one leading 00 removed, so +381…, 00381… and 381… are then
        // compared alike.
        var normalizedUsername = value.username.replace("+", "")
        if (normalizedUsername.startsWith("00")) { normalizedUsername = normalizedUsername.substring(2, normalizedUsername.length) }

        // With prefix 381, 3810641234 becomes 381641234, and 0641234 also becomes 381641234: one
        // leading zero is dropped on either branch.
        if (normalizedUsername.startsWith(countryCodePrefix)) {
            var usernameWithoutPrefix = normalizedUsername.substring(countryCodePrefix.length, normalizedUsername.length)
            if (usernameWithoutPrefix.startsWith("0")) { usernameWithoutPrefix = usernameWithoutPrefix.substring(1, usernameWithoutPrefix.length) }

            value.username = countryCodePrefix + usernameWithoutPrefix
        } else {
            if (normalizedUsername.startsWith("0")) { normalizedUsername = normalizedUsername.substring(1, normalizedUsername.length) }

            value.username = countryCodePrefix + normalizedUsername
        }
    }
}
