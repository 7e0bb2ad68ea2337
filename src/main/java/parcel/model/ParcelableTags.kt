/*
 * Carries up to four optional strings through a Parcel, writing and reading them in the same
 * first-to-fourth order, which both sides must keep.
 */
package parcel.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelableTags(val first: String?, val second: String? = null, val third: String? = null, val fourth: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
        parcel.writeString(third)
        parcel.writeString(fourth)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Only the first three values show. A null third prints as empty, while a null first or
        // second prints "null", so ParcelableTags("a") gives "[a null ]".
        return String.format("[%s %s %s]", first, second, third ?: "")
    }

    companion object CREATOR : Parcelable.Creator<ParcelableTags> {
        override fun createFromParcel(parcel: Parcel): ParcelableTags {
            return ParcelableTags(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ParcelableTags?> {
            return arrayOfNulls(size)
        }
    }
}
