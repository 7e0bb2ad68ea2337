/*
 * Reconciles the document types that the server supports with the client's per-country
 * restrictions. It also checks an uploaded document's country and type against the resulting map.
 */
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.entity.countries.Country

internal class AcceptableDocumentsFilter {

    fun filter(
        acceptableByServer: Map<String, Country>?, acceptableByClient: Map<String, List<String>>?
    ): Map<String, Country>? {
        // Without client restrictions the server map is returned unchanged.
        if (acceptableByClient.isNullOrEmpty()) return acceptableByServer

        val filtered = hashMapOf<String, Country>()
        acceptableByServer?.forEach { (countryCode, country) ->
            // Get supported types
            val supportedDocTypes = country.documentTypes
            // Take country over default if possible otherwise take default
            val clientDocTypes = acceptableByClient[countryCode] ?: acceptableByClient["default"] ?: emptyList()
            // Filter doc types
            val filteredDocTypes = mutableListOf<String>()
            // Keeps the client's order, and keeps only types the server also lists for that
            // country.
            clientDocTypes.forEach { clientDocType ->
                if (supportedDocTypes.contains(clientDocType)) filteredDocTypes.add(clientDocType)
            }
            // Create filtered country
            if (filteredDocTypes.isNotEmpty()) filtered[countryCode] =
                Country(countryCode, filteredDocTypes, country.sideCompositions)
        }

        // Return filtered or all
        return if (filtered.isNotEmpty()) filtered else acceptableByServer
    }

    fun checkCountryDoc(
        country: String?, docType: DocumentType?, documents: Map<String, Country>?
    ): UploadedDocument.Conclusion {
        // An empty or null map means nothing is restricted, so any document is accepted.
        if (documents.isNullOrEmpty()) return UploadedDocument.Conclusion.OK

        if (country == null || docType == null) return UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE

        val countrySupportedDocs = documents[country]?.documentTypes

        return when {
            countrySupportedDocs == null -> UploadedDocument.Conclusion.UNACCEPTABLE_COUNTRY
            // Compared by the type's rawValue, the same string form that the map's documentTypes
            // hold.
            countrySupportedDocs.contains(docType.rawValue) -> UploadedDocument.Conclusion.OK
            else -> UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE
        }
    }

}
