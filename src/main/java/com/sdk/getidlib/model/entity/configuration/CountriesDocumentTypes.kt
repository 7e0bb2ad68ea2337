package com.sdk.getidlib.model.entity.configuration

import Za.b

/** The document types a country accepts, and how many sides each has. */
data class CountriesDocumentTypes(
    @b("country") val country: String = "",
    @b("documentTypes") val documentTypes: MutableList<String> = mutableListOf(),
    @b("sideCompositions") val sideCompositions: Map<String, Array<String>>? = null
)
