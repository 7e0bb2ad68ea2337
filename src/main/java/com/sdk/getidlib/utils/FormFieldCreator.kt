/*
 * Turns configuration Fields into FormField objects for a data form and can drop those whose value
 * fails a check for its value type. createFormField first builds each FormField as TEXT with the
 * field's content. It then picks a localized title, value type and category from the field type.
 * Both list methods call it once per entry, in input order. validAndCreateFormFieldsList then runs
 * the validate method that matches each value type, so a field is checked only after its type has
 * been set.
 */
package com.sdk.getidlib.utils

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object FormFieldCreator {

    fun createFormField(field: Fields): FormField {
        // A null content becomes an empty value, which validateText, validateGender,
        // validateCountry and validateDate all reject.
        val formField = FormField(
            valueType = FormValueType.TEXT,
            value = field.content ?: String.getEmpty(),
            isRequired = field.required,
            displayHint = field.displayHint,
            fieldType = field.fieldType,
            hint = field.hint,
        )

        // Matching is on the lowercased field type, so "Date-Of-Birth" and "date-of-birth" land in
        // the same branch. Each known type takes its title from Localization and ignores the
        // field's own label.
        when (field.fieldType.lowercase()) {
            "date-of-birth","date of birth" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH)
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_BIRTH
            }
            "date-of-issue" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFISSUE)
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_ISSUE
            }
            "date-of-expiry" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFEXPIRY)
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_EXPIRY
            }
            "country-of-residence" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_COUNTRYOFRESIDENCE)
                formField.valueType = FormValueType.COUNTRY
                formField.category = CategoryType.COUNTRY_OF_RESIDENCE
            }
            "nationality" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_NATIONALITY)
                formField.valueType = FormValueType.COUNTRY
                formField.category = CategoryType.NATIONALITY
            }
            "sex", "gender" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_SEX)
                formField.valueType = FormValueType.SEX
                formField.category = CategoryType.SEX
            }
            "first name", "first-name" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME)
                formField.category = CategoryType.FIRST_NAME
            }
            "last name", "last-name" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME)
                formField.category = CategoryType.LAST_NAME
            }
            "address" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_ADDRESS)
                formField.category = CategoryType.ADDRESS
            }
            "city-of-residence" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_CITYOFRESIDENCE)
                formField.category = CategoryType.CITY_OF_RESIDENCE
            }
            "document-number" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DOCUMENTNUMBER)
                formField.category = CategoryType.DOCUMENT_NUMBER
            }
            "personal-number" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PERSONALNUMBER)
                formField.category = CategoryType.PERSONAL_NUMBER
            }
            "email" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_EMAIL)
                formField.category = CategoryType.EMAIL
            }
            "phone-number" -> {
                formField.title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PHONE)
                formField.category = CategoryType.PHONE_NUMBER
            }
            else -> {
                // Unknown types take the first non-null of label, category and field type as
                // title; with label null and category "Employer" the title is "Employer".
                val title = field.label ?: field.category ?: field.fieldType
                // Only the exact, case-sensitive content type "boolean" gives a BOOLEAN field;
                // anything else, null included, stays TEXT.
                if (field.contentType == "boolean") {
                    formField.title = title
                    formField.valueType = FormValueType.BOOLEAN
                    formField.category = CategoryType.CUSTOM
                } else {
                    formField.title = title
                    formField.valueType = FormValueType.TEXT
                    formField.category = CategoryType.CUSTOM
                }
            }
        }

        return formField
    }

    fun createFormFieldsList(list: List<Fields>): List<FormField> {
        val formFieldsList = arrayListOf<FormField>()
        for (item in list) {
            formFieldsList.add(createFormField(item))
        }
        return formFieldsList
    }

    /**
     * Unlike createFormFieldsList, this returns only the fields that pass, in their input order.
     * BOOLEAN and any other unlisted value type pass unchecked. A TEXT, SEX, COUNTRY or DATE field
     * without content has an empty value, so it is dropped.
     */
    fun validAndCreateFormFieldsList(list: List<Fields>): List<FormField> {
        val formFieldsList = arrayListOf<FormField>()
        for (item in list) {
            formFieldsList.add(createFormField(item))
        }
        val resultList = arrayListOf<FormField>()
        for (item in formFieldsList) {
            val isValidField = when (item.valueType) {
                FormValueType.TEXT -> validateText(item.value)
                FormValueType.SEX -> validateGender(item.value)
                FormValueType.COUNTRY -> validateCountry(item.value)
                FormValueType.DATE -> validateDate(item.value)
                else -> true
            }
            if (isValidField)
                resultList.add(item)
        }
        return resultList
    }

    fun validateCountry(value: String): Boolean {
        // Accepts exactly three characters that are all uppercase. "LTU" passes, "Ltu" fails on
        // its lowercase letters, and "AB1" fails because a digit is not uppercase.
        return if (value.length == 3) {
            var upperCase = 0
            value.toCharArray().forEach {
                if (it.isUpperCase())
                    upperCase++
            }
            upperCase == value.length
        } else
            false
    }

    fun validateDate(value: String): Boolean {
        // A new formatter is built on every call, so no parsing state is shared between calls.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Non-lenient parsing rejects out-of-range parts, so "2021-02-30" and "2021-13-01" fail
        // instead of rolling over into the next month or year.
        sdf.isLenient = false
        return try {
            sdf.parse(value)
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Exact, case-sensitive match, so "Male" or "MALE" is rejected.
     */
    fun validateGender(value: String) = value == "male" || value == "female"

    /**
     * Accepts 1 to 256 characters; an empty value fails.
     */
    fun validateText(value: String) = value.isNotEmpty() && value.length <= 256

}
