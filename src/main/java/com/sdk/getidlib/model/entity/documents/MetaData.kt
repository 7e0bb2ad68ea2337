package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** EXIF data of an image picked from the gallery. */
data class MetaData(
    @SerializedName("make") val make: MataDataValue?,
    @SerializedName("model") val model: MataDataValue?,
    @SerializedName("software") val software: MataDataValue?,
    @SerializedName("dateTimeOriginal") val dateTimeOriginal: MataDataValue?,
    @SerializedName("dateTime") val dateTime: MataDataValue?,
    @SerializedName("orientation") val orientation: MataDataValue?
)
