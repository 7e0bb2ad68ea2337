/*
 * Translates document identifier strings into app values. It maps composition names such as
 * "front-back" to DocumentState, and it maps document type identifiers to Document entries with
 * localized titles. The presenter uses these values to fill its list and to pick a guideline
 * screen.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

object DocumentConverter {
    /**
     * Each built Document holds the translated title, false, and the raw identifier as its name.
     */
    private fun getField(title: String, name: String) =
        Document(title, false, name)

    /**
     * Returns null both for a null name and for any name outside the four known compositions.
     */
    fun getDocumentCompositionByName(compositionName: String?): DocumentState? {
        return when (compositionName) {
            "single" -> DocumentState.SINGLE
            "front-back" -> DocumentState.FRONT_BACK
            "top-bottom" -> DocumentState.TOP_BOTTOM
            "booklet" -> DocumentState.BOOKLET
            else -> null
        }
    }

    /**
     * Only the first composition listed for the document is used. A missing map, a missing entry
     * or an unknown value yields FRONT_BACK. For example, "passport" mapped to ["single"] gives
     * SINGLE, while an absent "tax-card" entry gives FRONT_BACK.
     */
    fun getDocumentComposition(country: Country, document: String): DocumentState {
       val composition = country.sideCompositions?.get(document)?.first()
        return when (composition) {
            "single" -> DocumentState.SINGLE
            "front-back" -> DocumentState.FRONT_BACK
            "booklet" -> DocumentState.BOOKLET
            "top-bottom" -> DocumentState.TOP_BOTTOM
            else -> DocumentState.FRONT_BACK
        }
    }

    /**
     * Exactly eight type identifiers are recognised, each getting its translated title. Any other
     * string returns null, and initDocumentList drops it.
     */
    fun getDocumentField(document: String): Document? {
        return when (document) {
            "voter-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_VOTERCARD),
                document
            )

            "tax-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_TAXCARD),
                document
            )

            "driving-licence" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_DRIVINGLICENCE),
                document
            )

            "address-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_ADDRESSCARD),
                document
            )

            "domestic-passport" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_DOMESTICPASSPORT),
                document
            )

            "passport" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_PASSPORT),
                document
            )

            "residence-permit" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_RESIDENCEPERMIT),
                document
            )

            "id-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_IDCARD),
                document
            )

            else -> null
        }
    }
}
