package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName

/** The application: its metadata, form fields, faces, documents and signature. */
data class EnvelopedApplication(
    @SerializedName("metadata") var metadata: MetadataRequest? = null,
    @SerializedName("fields") var fields: List<Field> = emptyList(),
    @SerializedName("faces") var faces: List<Face> = emptyList(),
    @SerializedName("documents") var documents: List<Document> = emptyList(),
    @SerializedName("signature") var signature: Signature? = null
)
