/*
 * Gson model for one country, listing its document types and optional side compositions keyed by
 * string.
 */
package com.sdk.getidlib.model.entity.countries

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("country")
    var country: String,
    @SerializedName("documentTypes")
    var documentTypes: MutableList<String>,
    @SerializedName("sideCompositions")
    var sideCompositions: Map<String, Array<String>>? = null
)
