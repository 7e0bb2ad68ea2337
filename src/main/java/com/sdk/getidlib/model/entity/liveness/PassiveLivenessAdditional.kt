package com.sdk.getidlib.model.entity.liveness

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/** Details of a failed passive liveness check, sent with its event. */
@Parcelize
data class PassiveLivenessAdditional(
    @JsonName("livenessFeedback") val livenessFeedback: List<String>,
    @JsonName("success") val success: String,
    @JsonName("isAlive") val isAlive: String
) : Parcelable
