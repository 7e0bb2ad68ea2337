package com.sdk.getidlib.model.entity.configuration

import Za.b

/** Settings that apply to Android only. */
data class AndroidPlatformSpecific(
    @b("customLogoUrl") val customLogo: String? = null
)
