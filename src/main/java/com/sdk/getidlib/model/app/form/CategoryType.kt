/*
 * Lists the categories a form field can belong to and makes each one Parcelable by writing only
 * the constant's name as a string.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

enum class CategoryType : Parcelable {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    ADDRESS,
    BIRTH_PLACE,
    NATIONALITY,
    PERSONAL_NUMBER,
    PHONE_NUMBER,
    CITY_OF_RESIDENCE,
    COUNTRY_OF_RESIDENCE,
    DOCUMENT_NUMBER,
    SEX,
    DATE_OF_BIRTH,
    DATE_OF_ISSUE,
    DATE_OF_EXPIRY,
    CUSTOM;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CategoryType> {
        override fun createFromParcel(parcel: Parcel): CategoryType {
            // The read must sit at the same parcel position as writeToParcel's string; !! throws
            // on a null string and valueOf throws IllegalArgumentException on an unknown name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryType?> {
            return arrayOfNulls(size)
        }
    }
}
