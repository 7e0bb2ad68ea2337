package com.sdk.getidlib.model.entity.documents

import Za.b

/** A value read from the document, e.g. fieldType "first-name". */
data class Field(
    @b("type") val fieldType: String? = null,
    @b("content") val content: String? = null,
    @b("mask") val mask: Mask? = null
)
