/*
 * Groups optional per-platform configuration read by Gson from the "android", "web" and "settings"
 * keys. Each part stays null when its key is absent.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class PlatformSpecific(
    @SerializedName("android")
    val android: AndroidPlatformSpecific? = null,

    @SerializedName("web")
    val web: WebSpecific? = null,

    @SerializedName("settings")
    val settings: Settings? = null
)
