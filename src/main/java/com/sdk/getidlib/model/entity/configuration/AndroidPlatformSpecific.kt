package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/** Settings that apply to Android only. */
data class AndroidPlatformSpecific(
    @SerializedName("customLogoUrl") val customLogo: String? = null
)
