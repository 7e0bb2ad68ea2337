package com.sdk.getidlib.model.entity.ea

import json.JsonName

/** The application: its metadata, form fields, faces, documents and signature. */
data class EnvelopedApplication(
    @JsonName("metadata") var metadata: MetadataRequest? = null,
    @JsonName("fields") var fields: List<Field> = emptyList(),
    @JsonName("faces") var faces: List<Face> = emptyList(),
    @JsonName("documents") var documents: List<Document> = emptyList(),
    @JsonName("signature") var signature: Signature? = null
)
