package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** The accepted age range of the document's holder. */
data class AgeRestrictions(
    @SerializedName("min") val min: Int? = null,
    @SerializedName("max") val max: Int? = null
)
