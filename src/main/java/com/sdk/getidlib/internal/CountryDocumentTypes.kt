package com.sdk.getidlib.internal

/** The document types accepted from one country (a country code). */
data class CountryDocumentTypes(
    val country: String,
    val documentTypes: List<DocumentType>
)
