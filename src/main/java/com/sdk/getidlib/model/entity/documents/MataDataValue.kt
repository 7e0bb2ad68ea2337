package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** One EXIF tag of an image: its raw value and the value shown for it. */
data class MataDataValue(
    @SerializedName("value") val value: String?,
    @SerializedName("displayValue") val displayValue: String?
)
