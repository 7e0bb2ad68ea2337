/*
 * Describes one form input, its title, value type, category, optional file, entered value, hint,
 * mask and error state, and parcels it field by field. Writer and reader follow one fixed order.
 * Nullable mask and isError are each preceded by a presence int, 1 or 0, so the reader knows
 * whether to read them. FormConfig relies on these records to parcel its field lists.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.documents.Mask

import java.io.File
import java.util.UUID

data class FormField(
    var title: String = "Title",
    var valueType: FormValueType = FormValueType.TEXT,
    var category: CategoryType = CategoryType.CUSTOM,
    var fieldType: String? = String.empty,
    var file: File? = null,
    var value: String = String.empty,
    var isRequired: Boolean = true,
    var displayHint: Boolean = false,
    var hint: String? = null,
    var mask: Mask? = null,
    var isError: Boolean? = null
) : Parcelable {
    // New random id per instance; not part of equals/hashCode and not parcelled
    var id: String = UUID.randomUUID().toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(title)
        // Both enums write their own name here; their CREATORs read it back from this same
        // position.
        valueType.writeToParcel(parcel, flag)
        category.writeToParcel(parcel, flag)
        parcel.writeString(fieldType)
        // The file goes through Java serialization, and a null file is written and read back as
        // null.
        parcel.writeSerializable(file)
        parcel.writeString(value)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (displayHint) 1 else 0)
        parcel.writeString(hint)

        // Presence flag first: 0 means nothing follows, 1 means Mask's own data follows.
        if (mask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mask!!.writeToParcel(parcel, flag)
        }

        if (isError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: isError false writes 1 then 0, true writes 1 then 1, and null writes only
            // 0.
            parcel.writeInt(if (isError!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FormField> {
        override fun createFromParcel(parcel: Parcel): FormField {
            val title = parcel.readString()
            val valueType = FormValueType.createFromParcel(parcel)
            val categoryType = CategoryType.createFromParcel(parcel)
            val fieldType = parcel.readString()
            val file = parcel.readSerializable() as File?
            val value = parcel.readString()
            val isRequired = parcel.readInt() != 0
            val displayHint = parcel.readInt() != 0
            val hint = parcel.readString()
            val maskExist = parcel.readInt() != 0
            var mask: Mask? = null
            if (maskExist) {
                mask = Mask.createFromParcel(parcel)
            }
            var isErrorExist = false
            var isError: Boolean? = null
            // The second int is read only when the presence flag is nonzero, matching the one-int
            // or two-int layout written above.
            if (parcel.readInt() != 0) {
                isErrorExist = true
            }
            if (isErrorExist) {
                isError = parcel.readInt() != 0
            }

            // !! throws if title or value was parcelled as null.
            return FormField(
                title!!,
                valueType,
                categoryType,
                fieldType,
                file,
                value!!,
                isRequired,
                displayHint,
                hint,
                mask,
                isError
            )
        }

        override fun newArray(size: Int): Array<FormField?> {
            return arrayOfNulls(size)
        }
    }
}
