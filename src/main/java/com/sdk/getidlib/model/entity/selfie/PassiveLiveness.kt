package com.sdk.getidlib.model.entity.selfie

import com.google.gson.annotations.SerializedName

/** The server's liveness judgement of a selfie, with the artifact to send with the application. */
data class PassiveLiveness(
    @SerializedName("isAlive") val isAlive: Boolean? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("livenessFeedback") val livenessFeedback: List<String>? = null,
    @SerializedName("fileId") val fileId: String? = null,
    @SerializedName("signature") val signature: String? = null
)
