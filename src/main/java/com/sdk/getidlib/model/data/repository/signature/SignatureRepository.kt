package com.sdk.getidlib.model.data.repository.signature

import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.utils.signature.SignatureCriterion
import com.sdk.getidlib.utils.signature.SignaturePoint
import retrofit2.Response
import java.io.File

/** The signature step: the drawn strokes, their validation settings and the uploaded image. */
interface SignatureRepository {
    val criteria: List<SignatureCriterion>
    var requiredMatches: Int
    var threshold: Double
    var startDate: String?
    var endDate: String?
    val timezone: String?
    var fieldId: String?
    var signatureData: List<List<SignaturePoint>>
    var photoStateImage: File?

    fun setCriteria(criteriaArg: List<SignatureCriterion>)

    /** Stores the device's time zone id. */
    fun setTimezone()

    suspend fun uploadSignatureImage(): Response<UploadResponse>
}
