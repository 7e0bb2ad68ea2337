package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/** Bot detection: on when enabled, with the detection service's site key. */
data class BotLens(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("key") val key: String? = null
)
