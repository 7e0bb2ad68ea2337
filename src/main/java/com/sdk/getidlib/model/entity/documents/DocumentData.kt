package com.sdk.getidlib.model.entity.documents

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/** The server's analysis of an uploaded document. */
class DocumentData(
    @b("conclusion") val conclusion: String? = null,
    @b("composition") val composition: String? = null,
    @b("issuingCountry") val issuingCountry: String? = null,
    @b("documentType") val documentType: String? = null,
    @b("photoIssues") val photoIssues: PhotoIssues? = null,
    @b("ageRestrictions") val ageRestrictions: AgeRestrictions? = null,
    @b("extractedData") val extractedData: List<Field>? = null,
    @b("missingRequiredFields") val missingRequiredFields: List<String>? = null,
    @b("fileIds") val fileIds: FileIds? = null
) : BaseResponse()
