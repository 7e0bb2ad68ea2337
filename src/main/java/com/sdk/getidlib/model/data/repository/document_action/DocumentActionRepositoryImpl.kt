/*
 * Returns the shared DocumentActionState object itself, so callers read and change that state
 * directly.
 */
package com.sdk.getidlib.model.data.repository.document_action

import com.sdk.getidlib.model.data.cache.runtime.DocumentActionState

/** Implementation of [DocumentActionRepository] */
internal class DocumentActionRepositoryImpl(
    private val documentActionState: DocumentActionState
) : DocumentActionRepository {

    override fun getDocumentActionState() = documentActionState

}
