package com.sdk.getidlib.model.entity.configuration

import Za.b

/**
 * Settings() holds a null botLens, so readers must null-check it.
 */
data class Settings(
    @b("botLens")
    val botLens: BotLens? = null,
    @b("logo")
    val logo: Logo? = null
)
