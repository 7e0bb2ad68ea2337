package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName key is "customLogoUrl", not the property name; it defaults to null.
 */
data class WebSpecific(
    @SerializedName("customLogoUrl") val customLogo: String? = null
)
