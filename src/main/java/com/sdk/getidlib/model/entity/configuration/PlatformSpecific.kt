package com.sdk.getidlib.model.entity.configuration

import Za.b

/**
 * Every section defaults to null, so callers must handle each one missing.
 */
data class PlatformSpecific(
    @b("android")
    val android: AndroidPlatformSpecific? = null,

    @b("web")
    val web: WebSpecific? = null,

    @b("settings")
    val settings: Settings? = null
)
