/*
 * Holds three texts for a completion screen, each with an English default, and lets Android pass
 * them between components inside a Parcel.
 */
package com.sdk.getidlib.model.app.thank_you

import android.os.Parcel
import android.os.Parcelable

data class ThankYouConfig(
    var title: String = "Thank you",
    var detailsText: String = "The identification process is complete. Results are delivered to a service provider.",
    var buttonTitle: String = "Done"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcels carry no field names, so this write order (title, detailsText, buttonTitle) must
        // match the read order in createFromParcel.
        parcel.writeString(title)
        parcel.writeString(detailsText)
        parcel.writeString(buttonTitle)
    }

    companion object CREATOR : Parcelable.Creator<ThankYouConfig> {
        override fun createFromParcel(parcel: Parcel): ThankYouConfig {
            // Each non-null assertion throws if the parcel holds a null string where one of these
            // fields is expected.
            return ThankYouConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThankYouConfig?> {
            return arrayOfNulls(size)
        }
    }
}
