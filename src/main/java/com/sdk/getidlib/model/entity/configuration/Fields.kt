package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/** One field of a form step, or one value of the host's profile data. */
data class Fields(
    @SerializedName("fieldType") val fieldType: String = "",
    @SerializedName("content") val content: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("required") val required: Boolean = true,
    @SerializedName("displayHint") val displayHint: Boolean = false,
    @SerializedName("prefilled") val prefilled: Boolean = false
)
