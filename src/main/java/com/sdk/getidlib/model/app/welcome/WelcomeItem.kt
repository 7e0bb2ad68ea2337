/*
 * Describes one welcome entry with a title, a description and a drawable resource id, and lets
 * Android pass it inside a Parcel.
 */
package com.sdk.getidlib.model.app.welcome

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class WelcomeItem(
    var title: String,
    var description: String,
    @DrawableRes var icon: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The icon is stored as its raw resource id, which only resolves against the same build's
        // resources.
        parcel.writeInt(icon)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeItem> {
        override fun createFromParcel(parcel: Parcel): WelcomeItem {
            // Values are read in written order (title, description, icon), and a null string makes
            // the assertion throw.
            return WelcomeItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<WelcomeItem?> {
            return arrayOfNulls(size)
        }
    }
}
