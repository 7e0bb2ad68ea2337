package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** Server ids of the uploaded sides. */
data class FileIds(
    @SerializedName("front") val front: String? = null,
    @SerializedName("back") val back: String? = null
)
