package com.sdk.getidlib.model.data.repository.document_type

import com.sdk.getidlib.model.entity.documents.DocumentData
import retrofit2.Response

/** The document step: its state, and the upload of the captured sides. */
interface DocumentTypeRepository : DocumentTypeStore {
    /** Sends the stored front and back images; a side not captured is left out. */
    suspend fun sendDocument(): Response<DocumentData>
}
