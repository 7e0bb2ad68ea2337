/*
 * Defines Parcelable data classes for liveness messages, grouped as nested classes of an otherwise
 * empty LivenessResponse. LivenessDataResponse is the outer record and may nest a LivenessFailure,
 * a LivenessWarning and an ArtifactInfo; a LivenessWarning may in turn nest a
 * LivenessOtherActionWarning. Every class writes its fields in declaration order, and its CREATOR
 * reads them back in that same order, so both sides must change together. Each optional nested
 * object is preceded by an int flag: 1 when present and 0 when null.
 */
package com.sdk.getidlib.model.entity.liveness

import android.os.Parcel
import android.os.Parcelable

class LivenessResponse {

    data class LivenessWarning(
        val sessionError: String?,
        val warningType: String,
        val otherAction: LivenessOtherActionWarning?
    ) : Parcelable {

        /**
         * Layout is sessionError, warningType, then the flag and, if the flag is 1, the two
         * strings of otherAction written inline with no class name; CREATOR below mirrors this.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sessionError)
            parcel.writeString(warningType)
            // let returns the Unit from writeToParcel, which is not null, so the run branch writes
            // 0 only when otherAction itself is null.
            otherAction?.let { otherAction ->
                parcel.writeInt(1)
                otherAction.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LivenessWarning> {
            override fun createFromParcel(parcel: Parcel): LivenessWarning {
                return LivenessWarning(
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LivenessOtherActionWarning.createFromParcel(parcel)
                    }
                )
            }

            /**
             * Meets the Creator contract by returning an array of the given size filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<LivenessWarning?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no presence flag of its own; LivenessWarning writes and reads that flag around it.
     */
    data class LivenessOtherActionWarning(
        val detected: String,
        val task: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(detected)
            parcel.writeString(task)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LivenessOtherActionWarning> {
            override fun createFromParcel(parcel: Parcel): LivenessOtherActionWarning {
                return LivenessOtherActionWarning(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LivenessOtherActionWarning?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LivenessFailure(
        val errorType: String,
        val faceDetectionError: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorType)
            parcel.writeString(faceDetectionError)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LivenessFailure> {
            override fun createFromParcel(parcel: Parcel): LivenessFailure {
                return LivenessFailure(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LivenessFailure?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only messageType is required. For example, with only a warning that lacks otherAction, the
     * parcel holds four strings, then 0, then 1, sessionError, warningType, 0, and finally 0 for
     * artifactInfo.
     */
    data class LivenessDataResponse(
        val messageType: String,
        val task: String?,
        val warningType: String?,
        val errorType: String?,
        val failure: LivenessFailure?,
        val warning: LivenessWarning?,
        val artifactInfo: ArtifactInfo?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(messageType)
            parcel.writeString(task)
            parcel.writeString(warningType)
            parcel.writeString(errorType)
            // failure is a val, so it is smart-cast to non-null inside let; the three flag blocks
            // must stay in the order failure, warning, artifactInfo.
            failure?.let {
                parcel.writeInt(1)
                failure.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }

            warning?.let {
                parcel.writeInt(1)
                warning.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }

            artifactInfo?.let {
                parcel.writeInt(1)
                artifactInfo.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LivenessDataResponse> {
            override fun createFromParcel(parcel: Parcel): LivenessDataResponse {
                return LivenessDataResponse(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LivenessFailure.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LivenessWarning.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ArtifactInfo.createFromParcel(parcel)
                    },

                )
            }

            override fun newArray(size: Int): Array<LivenessDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes three required strings with no flag; LivenessDataResponse supplies the presence flag.
     */
    data class ArtifactInfo(
        val kind: String,
        val signature: String,
        val fileId: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(kind)
            parcel.writeString(signature)
            parcel.writeString(fileId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ArtifactInfo> {
            override fun createFromParcel(parcel: Parcel): ArtifactInfo {
                return ArtifactInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ArtifactInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
