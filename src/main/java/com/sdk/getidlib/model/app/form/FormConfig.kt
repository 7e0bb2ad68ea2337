/*
 * Carries a form setup: whether to show consent on the form, plus named groups of fields,
 * defaulting to one "Form" group of five fields. It is parcelled as a flag int, a group count,
 * then for each group its key, field count and every FormField in turn. createFromParcel reads
 * back in exactly that order, so changing one side means changing the other.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class FormConfig(
    var isNeedToShowConsentOnForm: Boolean = false,

    var formFields: Map<String, ArrayList<FormField>> = hashMapOf(
        "Form" to arrayListOf(
            FormField("First name", FormValueType.TEXT, CategoryType.FIRST_NAME),
            FormField("Last name", FormValueType.TEXT, CategoryType.LAST_NAME),
            FormField("Email", FormValueType.TEXT, CategoryType.EMAIL),
            FormField("Date of birth", FormValueType.DATE, CategoryType.DATE_OF_BIRTH),
            FormField("Sex", FormValueType.SEX)
        )
    )
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(if (isNeedToShowConsentOnForm) 1 else 0)

        parcel.writeInt(formFields.size)

        // Example: the default config writes 0, 1, "Form", 5, then five FormField records.
        for ((k, v) in formFields) {
            parcel.writeString(k)
            parcel.writeInt(v.size)
            for (p in v) {
                p.writeToParcel(parcel, flag)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FormConfig> {
        override fun createFromParcel(parcel: Parcel): FormConfig {
            val needToShowConsentOnForm = parcel.readInt() != 0

            val sizeStringFormFiedls = parcel.readInt()
            // LinkedHashMap keeps groups in the order they were read, which is the iteration order
            // of the map that was written.
            val formFiedls: MutableMap<String, ArrayList<FormField>> =
                LinkedHashMap(sizeStringFormFiedls)

            repeat(sizeStringFormFiedls) {
                val key = parcel.readString()
                val sizeParcelables = parcel.readInt()
                val valueFormFields = ArrayList<FormField>(sizeParcelables)
                repeat(sizeParcelables) {
                    // FormField reads its own variable-length record, leaving the parcel
                    // positioned at the next field or group key.
                    valueFormFields.add(FormField.createFromParcel(parcel))
                }
                // !! throws if a group key was parcelled as null.
                formFiedls[key!!] = valueFormFields
            }

            return FormConfig(
                needToShowConsentOnForm,
                formFiedls
            )
        }

        override fun newArray(size: Int): Array<FormConfig?> {
            return arrayOfNulls(size)
        }
    }
}
