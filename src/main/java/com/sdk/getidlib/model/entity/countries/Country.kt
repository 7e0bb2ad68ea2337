package com.sdk.getidlib.model.entity.countries

import Za.b

/**
 * Kotlin data class equality compares the arrays in sideCompositions by reference, not by their
 * contents.
 */
data class Country(
    @b("country")
    var country: String,
    @b("documentTypes")
    var documentTypes: MutableList<String>,
    @b("sideCompositions")
    var sideCompositions: Map<String, Array<String>>? = null
)
