package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** EXIF data of each side's image; null for a camera shot. */
data class ImagesMataData(
    @SerializedName("front") var front: MetaData?,
    @SerializedName("back") var back: MetaData?
)
