/*
 * Logo setting read by Gson. The logo is hidden by default, and the "customLogoURL" key fills
 * customLogoUrl.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("isHidden")
    val isHidden: Boolean = true,

    @SerializedName("customLogoURL")
    val customLogoUrl: String? = null
)
