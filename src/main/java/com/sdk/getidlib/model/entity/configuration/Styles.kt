/*
 * Gson model pairing a style name with a theme; both are nullable.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class Styles(
    @SerializedName("name") val name: String?,
    @SerializedName("theme") val theme: Theme?
)
