/*
 * Keeps form field definitions grouped by form id, plus a list of profile Fields. formFields
 * starts empty; clean() fills it with one "Form" entry holding five fields whose labels come from
 * string resources.
 */
package com.sdk.getidlib.model.data.cache.runtime

import android.content.Context
import com.sdk.getidlib.R
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields
import java.util.ArrayList
import java.util.HashMap

class FormState(private val context: Context) {

    var formFields: HashMap<String, ArrayList<FormField>> = HashMap()

    var profileDataList: ArrayList<Fields> = ArrayList()

    /**
     * Builds a new list on every call, so successive resets do not share FormField objects.
     */
    private fun preConfigFields() = arrayListOf(
        FormField(context.getString(R.string.first_name), FormValueType.TEXT, CategoryType.FIRST_NAME),
        FormField(context.getString(R.string.last_name), FormValueType.TEXT, CategoryType.LAST_NAME),
        FormField(context.getString(R.string.email), FormValueType.TEXT, CategoryType.EMAIL),
        FormField(context.getString(R.string.date_of_birth), FormValueType.DATE, CategoryType.DATE_OF_BIRTH),
        FormField(context.getString(R.string.sex), FormValueType.SEX)
    )

    private fun preConfigMapsFields() = hashMapOf(
        Pair("Form", preConfigFields())
    )

    fun clean() {
        formFields = preConfigMapsFields()
    }

    /**
     * Throws IllegalStateException when formId has no entry, so call clean() or set formFields
     * before looking up; returns the first field whose id matches, or null.
     */
    fun getFormById(formId: String, fieldId: String): FormField? {
        for (field in checkNotNull(formFields[formId])) {
            if (field.id == fieldId) {
                return field
            }
        }

        return null
    }
}
