package com.sdk.getidlib.model.entity.documents

import Za.b

/** One EXIF tag of an image: its raw value and the value shown for it. */
data class MataDataValue(
    @b("value") val value: String?,
    @b("displayValue") val displayValue: String?
)
