/*
 * Optional botLens and logo settings mapped by Gson. Either one stays null when its key is
 * missing.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("botLens")
    val botLens: BotLens? = null,
    @SerializedName("logo")
    val logo: Logo? = null
)
