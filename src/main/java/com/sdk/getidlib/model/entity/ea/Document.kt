package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.google.gson.annotations.SerializedName

/** The application's document: country, type and the ids of its uploaded sides. */
data class Document(
    @SerializedName("issuingCountry") var issuingCountry: String? = null,
    @SerializedName("documentType") var documentType: String? = null,
    @SerializedName("images") var images: FileIds? = null,
    @SerializedName("imagesMetaData") var imagesMetaData: ImagesMataData? = null,
    @SerializedName("fromGallery") var fromGallery: FromGallery? = null
)
