package com.sdk.getidlib.model.entity.documents

import Za.b

/** Problems found on each side's photo, e.g. "blur", "glare". */
data class PhotoIssues(
    @b("front") val front: List<String>? = null,
    @b("back") val back: List<String>? = null
)
