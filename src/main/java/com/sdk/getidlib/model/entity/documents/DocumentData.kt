package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The server's analysis of an uploaded document. */
class DocumentData(
    @SerializedName("conclusion") val conclusion: String? = null,
    @SerializedName("composition") val composition: String? = null,
    @SerializedName("issuingCountry") val issuingCountry: String? = null,
    @SerializedName("documentType") val documentType: String? = null,
    @SerializedName("photoIssues") val photoIssues: PhotoIssues? = null,
    @SerializedName("ageRestrictions") val ageRestrictions: AgeRestrictions? = null,
    @SerializedName("extractedData") val extractedData: List<Field>? = null,
    @SerializedName("missingRequiredFields") val missingRequiredFields: List<String>? = null,
    @SerializedName("fileIds") val fileIds: FileIds? = null
) : BaseResponse()
