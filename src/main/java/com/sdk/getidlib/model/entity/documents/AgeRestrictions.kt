package com.sdk.getidlib.model.entity.documents

import Za.b

/** The accepted age range of the document's holder. */
data class AgeRestrictions(
    @b("min") val min: Int? = null,
    @b("max") val max: Int? = null
)
