package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName

/** A face artifact of the application, e.g. kind "selfie" or "liveness-video". */
data class Face(
    @SerializedName("kind") var kind: String,
    @SerializedName("fileId") var fileId: String?,
    @SerializedName("signature") var signature: String? = null
)
