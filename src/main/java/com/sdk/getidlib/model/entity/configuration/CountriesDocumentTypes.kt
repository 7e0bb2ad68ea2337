package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/** The document types a country accepts, and how many sides each has. */
data class CountriesDocumentTypes(
    @SerializedName("country") val country: String = "",
    @SerializedName("documentTypes") val documentTypes: MutableList<String> = mutableListOf(),
    @SerializedName("sideCompositions") val sideCompositions: Map<String, Array<String>>? = null
)
