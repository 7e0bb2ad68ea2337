/*
 * Holds a text to be read aloud and a duration, both with defaults, and lets Android pass them
 * inside a Parcel.
 */
package com.sdk.getidlib.model.app.video_recording

import android.os.Parcel
import android.os.Parcelable

data class VideoRecordingConfig(
    var readableText: String = "My name is ...",
    var duration: Int = 10
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string is written first and the int second, and createFromParcel reads them in that
        // same order.
        parcel.writeString(readableText)
        parcel.writeInt(duration)
    }

    companion object CREATOR : Parcelable.Creator<VideoRecordingConfig> {
        override fun createFromParcel(parcel: Parcel): VideoRecordingConfig {
            // Named arguments only match values to parameters; the order of the reads below still
            // decides which parcel value goes where.
            return VideoRecordingConfig(
                readableText = parcel.readString()!!,
                duration = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoRecordingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
