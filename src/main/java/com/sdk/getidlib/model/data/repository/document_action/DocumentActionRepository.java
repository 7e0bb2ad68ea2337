package com.sdk.getidlib.model.data.repository.document_action;

import com.sdk.getidlib.model.data.cache.runtime.DocumentActionState;

/** The chosen document action (camera or gallery). */
public interface DocumentActionRepository {
    DocumentActionState getDocumentActionState();
}
