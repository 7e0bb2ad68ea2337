package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/** The pattern a read value follows, which the form field of that value must match, and its error text. */
data class Mask(
    @SerializedName("regexp") val regexp: String? = null,
    /** The error text shown when a value does not match [regexp]. */
    @SerializedName("message") val message: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexp)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Mask> {
        override fun createFromParcel(parcel: Parcel): Mask = Mask(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Mask?> = arrayOfNulls(size)
    }
}
