package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** Problems found on each side's photo, e.g. "blur", "glare". */
data class PhotoIssues(
    @SerializedName("front") val front: List<String>? = null,
    @SerializedName("back") val back: List<String>? = null
)
