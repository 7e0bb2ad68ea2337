package com.sdk.getidlib.model.entity.configuration

import Za.b

/**
 * The b key is "customLogoUrl", not the property name; it defaults to null.
 */
data class WebSpecific(
    @b("customLogoUrl") val customLogo: String? = null
)
