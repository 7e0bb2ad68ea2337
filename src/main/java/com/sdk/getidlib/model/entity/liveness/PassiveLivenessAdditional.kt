package com.sdk.getidlib.model.entity.liveness

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Details of a failed passive liveness check, sent with its event. */
@Parcelize
data class PassiveLivenessAdditional(
    @SerializedName("livenessFeedback") val livenessFeedback: List<String>,
    @SerializedName("success") val success: String,
    @SerializedName("isAlive") val isAlive: String
) : Parcelable
