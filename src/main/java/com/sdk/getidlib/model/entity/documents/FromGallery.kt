package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** Whether each side was picked from the gallery rather than taken with the camera. */
data class FromGallery(
    @SerializedName("front") val front: Boolean,
    @SerializedName("back") val back: Boolean
)
