package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** A value read from the document, e.g. fieldType "first-name". */
data class Field(
    @SerializedName("type") val fieldType: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("mask") val mask: Mask? = null
)
