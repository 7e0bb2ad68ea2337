package com.sdk.getidlib.model.entity.configuration

import Za.b

/**
 * Logo() has isHidden true and no customLogoUrl.
 */
data class Logo(
    @b("isHidden")
    val isHidden: Boolean = true,

    @b("customLogoURL")
    val customLogoUrl: String? = null
)
