/*
 * Builds one-element arrays of InputValidator, each pairing a check on the entered text with the
 * error message to show when it fails, and also exposes the checks on their own. Every factory
 * delegates to a matching isValid method. The name factory trims the value before checking it. A
 * null mask lets every value pass.
 */
package com.sdk.getidlib.helpers

import com.sdk.getidlib.utils.FormatUtils
import java.util.regex.Pattern

class ValidationHelper {

    companion object {

        fun getEmailFieldValidators(invalidErrorMessage: String): Array<InputValidator> {
            return arrayOf(InputValidator(validator = { value ->
                isValidEmail(value)
            }, errorMessage = invalidErrorMessage))
        }

        /**
         * A null maskRegexp lets every value through, so the message is never shown.
         */
        fun getMaskValidators(maskRegexp: String?, invalidErrorMessage: String): Array<InputValidator> {
            return arrayOf(InputValidator(validator = { value ->
                isValidValueWithMask(value, maskRegexp)
            }, errorMessage = invalidErrorMessage))
        }

        fun getNameFieldValidators(invalidErrorMessage: String): Array<InputValidator> {
            // Surrounding spaces are dropped first, so " Ann " is checked as "Ann".
            return arrayOf(InputValidator(validator = { value ->
                isValidName(value.trim())
            }, errorMessage = invalidErrorMessage))
        }

        fun getNumberFieldValidators(invalidErrorMessage: String): Array<InputValidator> {
            return arrayOf(InputValidator(validator = { value ->
                isValidNumber(value)
            }, errorMessage = invalidErrorMessage))
        }

        fun getPhoneNumberFieldValidators(invalidErrorMessage: String): Array<InputValidator> {
            return arrayOf(InputValidator(validator = { value ->
                isValidPhoneNumber(value)
            }, errorMessage = invalidErrorMessage))
        }

        /**
         * Only the length is checked: any three characters pass, and null fails.
         */
        fun isValidCountry(value: String?): Boolean {
            return value != null && value.length == 3
        }

        /**
         * A value is valid when FormatUtils.parse returns non-null for it.
         */
        fun isValidDate(value: String?): Boolean {
            return value != null && FormatUtils.parse(value) != null
        }

        fun isValidEmail(email: String): Boolean {
            return EmailValidator.isValidEmail(email)
        }

        fun isValidName(name: String): Boolean {
            return NameValidator.isValidName(name)
        }

        fun isValidNumber(name: String): Boolean {
            // Letters, digits and hyphens only, at least one character: "AB-12" passes, while "12
            // 34" and the empty string fail.
            val pattern = Pattern.compile("[a-zA-Z0-9-]+")
            val matcher = pattern.matcher(name)
            return matcher.matches()
        }

        fun isValidPhoneNumber(phoneNumber: String): Boolean {
            // The whole string must match: an optional plus, a one-to-three-digit code that may be
            // in parentheses, then digit groups, each optionally preceded by a space and then a
            // hyphen. "+1 555 123 4567" matches.
            val pattern = Pattern.compile("^\\+?\\(?[0-9]{1,3}\\)? ?-?[0-9]{1,3} ?-?[0-9]{3,5} ?-?[0-9]{4}( ?-?[0-9]{3})?")
            val matcher = pattern.matcher(phoneNumber)
            return matcher.matches()
        }

        fun isValidSex(value: String?): Boolean {
            // Only the exact lowercase strings pass: "Male" fails.
            return value == "male" || value == "female";
        }

        fun isValidValueWithMask(value: String, maskRegexp: String?): Boolean {
            if (maskRegexp != null) {
                val regexValidatorFun = validatorFun@ { value: String ->
                    val pattern = Pattern.compile(maskRegexp)
                    val matcher = pattern.matcher(value)
                    return@validatorFun matcher.matches()
                }
                return regexValidatorFun(value)
            } else {
                return true
            }
        }

        fun notEmptyValidator(invalidErrorMessage: String): Array<InputValidator> {
            return arrayOf(InputValidator(validator = { value ->
                value.trim().length > 0
            }, errorMessage = invalidErrorMessage))
        }

    }

}
