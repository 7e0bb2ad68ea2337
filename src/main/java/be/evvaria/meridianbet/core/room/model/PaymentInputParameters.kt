/*
 * Describes one payment input field and derives its default value and its label for the selected
 * language.
 */
package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.common.util.LanguageUtil

class PaymentInputParameters(
    val type: String,
    val valueType: String,
    val paymentType: String,
    val values: List<String>?,
    val required: Boolean,
    val regexValidation: String?,
    val typeTranslation: List<PaymentParamTranslation>
) {

    /**
     * Uses the first entry of values, or an empty string when values is null or empty.
     */
    fun getDefaultValue(): String {
        if (!values.isNullOrEmpty()) {
            return values[0]
        }
        return ""
    }

    /**
     * Falls back to type when there are no translations, and to the first translation when none
     * matches the selected language.
     */
    fun getTranslate(): String {
        if (typeTranslation.isEmpty()) {
            return type
        }
        val translate = typeTranslation.find {
            it.key == LanguageUtil.selectedLanguage()
        }
        if (translate != null) {
            return translate.value
        }
        return typeTranslation[0].value
    }

}
