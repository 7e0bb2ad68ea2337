package com.sdk.getidlib.model.entity.configuration

import Za.b

/** One field of a form step, or one value of the host's profile data. */
data class Fields(
    @b("fieldType") val fieldType: String = "",
    @b("content") val content: String? = null,
    @b("type") val type: String? = null,
    @b("contentType") val contentType: String? = null,
    @b("label") val label: String? = null,
    @b("category") val category: String? = null,
    @b("hint") val hint: String? = null,
    @b("required") val required: Boolean = true,
    @b("displayHint") val displayHint: Boolean = false,
    @b("prefilled") val prefilled: Boolean = false
)
