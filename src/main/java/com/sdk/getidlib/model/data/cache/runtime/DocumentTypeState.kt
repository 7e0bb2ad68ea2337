/*
 * Holds the runtime choices for capturing an identity document: the picked country and document,
 * its composition (SINGLE by default), gallery and auto-capture options, front and back ids,
 * required fields and client limits on acceptable documents. Defaults for object fields come from
 * private factories, so each clean() builds new objects rather than reusing earlier ones.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

class DocumentTypeState {
    var country: Country = defaultCountry()
    var document: Document = defaultDocument()
    var composition: DocumentState = DocumentState.SINGLE
    var fromGallery: FromGallery = defaultFromGallery()
    var imagesMataData = defaultImagesMataData()
    var isShowGuideline = true
    var frontId: String? = null
    var backId: String? = null
    var isPrefillRequire = false
    var isConsentHintRequired = false
    var requiredFields: List<String> = emptyList()
    var filteredAcceptableDocuments: Map<String, Country> = emptyMap()
    var useAutoCapture = true
    var mrzRecord: String = String.getEmpty()
    /**
     * Null by default and after clean(), which is distinct from an empty map.
     */
    var acceptableDocumentsFromClient: Map<String, List<String>>? = null
    var allowDocumentPhotosFromGallery: Boolean = false
    var defaultFrameShape: String? = null
    var isRTL: Boolean = false
    var numberOfValidationRetries = 3

    /**
     * Uses String.getEmpty() for the name and a new mutable list, so each reset gets its own list.
     */
    private fun defaultCountry() = Country(String.getEmpty(), mutableListOf())

    private fun defaultDocument() = Document()

    private fun defaultFromGallery() = FromGallery(false, false)

    private fun defaultImagesMataData() = ImagesMataData(null, null)

    /**
     * Resets only the fields listed here; mrzRecord, allowDocumentPhotosFromGallery,
     * defaultFrameShape, isRTL and numberOfValidationRetries keep whatever was last set.
     */
    fun clean() {
        country = defaultCountry()
        document = defaultDocument()
        composition = DocumentState.SINGLE
        fromGallery = defaultFromGallery()
        imagesMataData = defaultImagesMataData()
        isShowGuideline = true
        frontId = null
        backId = null
        isPrefillRequire = false
        isConsentHintRequired = false
        requiredFields = emptyList()
        acceptableDocumentsFromClient = null
        filteredAcceptableDocuments = emptyMap()
        useAutoCapture = true
    }
}
