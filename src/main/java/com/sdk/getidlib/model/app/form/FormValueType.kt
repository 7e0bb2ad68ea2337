package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

/** The kind of value a form field takes, which decides its input view. */
enum class FormValueType : Parcelable {
    TEXT,
    DATE,
    SEX,
    COUNTRY,
    BOOLEAN,
    FILE;

    override fun describeContents(): Int = 0

    /** Writes the constant's name, as CategoryType does. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FormValueType> {
        override fun createFromParcel(parcel: Parcel): FormValueType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<FormValueType?> = arrayOfNulls(size)
    }
}
