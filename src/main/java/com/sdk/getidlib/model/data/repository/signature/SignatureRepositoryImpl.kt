/*
 * Holds the data of the signature step. Most properties read and write straight through to the
 * shared SignatureState and PhotoState, so their values outlive this object and are seen by any
 * other holder of those states. Only criteria, requiredMatches and threshold live in this instance
 * alone. setTimezone stores the device zone that timezone later returns. uploadSignatureImage
 * reads the image from PhotoState, so photoStateImage must be set before the upload.
 */
package com.sdk.getidlib.model.data.repository.signature

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.SignatureState
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.utils.signature.SignatureCriterion
import com.sdk.getidlib.utils.signature.SignaturePoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.util.TimeZone

class SignatureRepositoryImpl(private val networkComponent: NetworkComponent,
                              private val photoState: PhotoState,
                              private val signatureState: SignatureState) : SignatureRepository {

    /**
     * A val list that is changed in place by setCriteria, so any caller holding this reference
     * sees the new contents.
     */
    override val criteria = mutableListOf<SignatureCriterion>()
    override var requiredMatches = 0
    override var threshold = 0.0

    override var startDate: String?
        get() = signatureState.startDate
        set(value) {
            signatureState.startDate = value
        }

    override var endDate: String?
        get() = signatureState.endDate
        set(value) {
            signatureState.endDate = value
        }

    override val timezone: String?
        get() = signatureState.timezone

    override var fieldId: String?
        get() = signatureState.fieldId
        set(value) {
            signatureState.fieldId = value
        }

    override var signatureData: List<List<SignaturePoint>>
        get() = signatureState.signatureData
        set(value) {
            signatureState.signatureData = value
        }

    override var photoStateImage: File?
        get() = photoState.signatureImage
        set(value) {
            photoState.signatureImage = value
        }

    override fun setCriteria(criteriaArg: List<SignatureCriterion>) {
        // Clearing first makes the call a full replacement, not an append; an empty argument
        // leaves no criteria.
        criteria.clear()
        criteria.addAll(criteriaArg)
    }

    override fun setTimezone() {
        // Stores the default zone's ID string, such as "Europe/Berlin", not an offset.
        signatureState.timezone = TimeZone.getDefault().id
    }

    override suspend fun uploadSignatureImage(): Response<UploadResponse> {
        // If no image is stored, both values stay null and uploadFile gets a null part, which
        // Retrofit leaves out of the multipart body.
        val imageMultipart = photoState.signatureImage?.asRequestBody("image/png".toMediaType())
        val photoPart = imageMultipart?.let {
            // Sent as form field "file" with the fixed filename "blob", the same field the video
            // upload uses.
            MultipartBody.Part.createFormData("file", "blob", it)
        }
        return networkComponent.appService().uploadFile(photoPart)
    }
}
