package com.sdk.getidlib.model.entity.documents

import Za.b

/** Server ids of the uploaded sides. */
data class FileIds(
    @b("front") val front: String? = null,
    @b("back") val back: String? = null
)
