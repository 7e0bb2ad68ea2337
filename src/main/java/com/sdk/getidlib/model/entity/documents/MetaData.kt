package com.sdk.getidlib.model.entity.documents

import Za.b

/** EXIF data of an image picked from the gallery. */
data class MetaData(
    @b("make") val make: MataDataValue?,
    @b("model") val model: MataDataValue?,
    @b("software") val software: MataDataValue?,
    @b("dateTimeOriginal") val dateTimeOriginal: MataDataValue?,
    @b("dateTime") val dateTime: MataDataValue?,
    @b("orientation") val orientation: MataDataValue?
)
