/*
 * Carries one guidelines flag that Android can pass between components inside a Parcel, where the
 * boolean is stored as an int.
 */
package com.sdk.getidlib.model.app.selfie

import android.os.Parcel
import android.os.Parcelable

data class SelfieConfig(
    var isShowGuidelines: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and createFromParcel treats any nonzero int as
        // true.
        parcel.writeInt(if (isShowGuidelines) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelfieConfig> {
        override fun createFromParcel(parcel: Parcel): SelfieConfig {
            return SelfieConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelfieConfig?> {
            return arrayOfNulls(size)
        }
    }
}
