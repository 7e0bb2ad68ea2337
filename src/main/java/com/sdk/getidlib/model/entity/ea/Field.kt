package com.sdk.getidlib.model.entity.ea

import json.JsonName

/**
 * A form value of the application. A custom field is sent with fieldType "string" and its own type
 * as category.
 */
data class Field(
    @JsonName("fieldType") var fieldType: String?,
    @JsonName("category") var category: String? = null,
    @JsonName("content") var value: String
)
