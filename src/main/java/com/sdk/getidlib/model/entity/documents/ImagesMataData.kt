package com.sdk.getidlib.model.entity.documents

import Za.b

/** EXIF data of each side's image; null for a camera shot. */
data class ImagesMataData(
    @b("front") var front: MetaData?,
    @b("back") var back: MetaData?
)
