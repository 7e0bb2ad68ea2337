/*
 * A closed set of error states for photo document capture, all implementing ErrorUiModel; because
 * the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.sdk.getidlib.ui.features.photo_document.model

import com.sdk.getidlib.ui.features.ErrorUiModel

sealed class PhotoDocumentErrorUiModel : ErrorUiModel {
    data class FieldsNotRecognised(val title: String, val fields: List<String>): PhotoDocumentErrorUiModel()
    data class DocumentBordersTooClose(val title: String): PhotoDocumentErrorUiModel()
    /**
     * These singletons carry no text, unlike the other variants.
     */
    object DocumentNotIdentifiable: PhotoDocumentErrorUiModel()
    object SignatureMissing: PhotoDocumentErrorUiModel()
    data class GeneralError(val title: String, val description: String): PhotoDocumentErrorUiModel()
    data class BackOrFrontSideNotRecognisable(val title: String): PhotoDocumentErrorUiModel()
}
