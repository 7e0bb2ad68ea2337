package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName

/**
 * A form value of the application. A custom field is sent with fieldType "string" and its own type
 * as category.
 */
data class Field(
    @SerializedName("fieldType") var fieldType: String?,
    @SerializedName("category") var category: String? = null,
    @SerializedName("content") var value: String
)
