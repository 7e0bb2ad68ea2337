package com.sdk.getidlib.model.entity.configuration

import Za.b

/**
 * Both fields are nullable, so an instance can be built without name or theme.
 */
data class Styles(
    @b("name") val name: String?,
    @b("theme") val theme: Theme?
)
