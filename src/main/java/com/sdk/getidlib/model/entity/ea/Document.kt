package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import json.JsonName

/** The application's document: country, type and the ids of its uploaded sides. */
data class Document(
    @JsonName("issuingCountry") var issuingCountry: String? = null,
    @JsonName("documentType") var documentType: String? = null,
    @JsonName("images") var images: FileIds? = null,
    @JsonName("imagesMetaData") var imagesMetaData: ImagesMataData? = null,
    @JsonName("fromGallery") var fromGallery: FromGallery? = null
)
