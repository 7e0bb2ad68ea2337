package com.sdk.getidlib.model.entity.configuration

import Za.b

/** Bot detection: on when enabled, with the detection service's site key. */
data class BotLens(
    @b("enabled") val enabled: Boolean? = null,
    @b("key") val key: String? = null
)
