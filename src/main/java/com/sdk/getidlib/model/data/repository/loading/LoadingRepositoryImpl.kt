/*
 * Builds an enveloped application from values already stored in several repositories and sends it
 * through the network component's app service. sendEnvelopedApp is the only entry point: it calls
 * getEA, which gathers metadata (with labels from setup extensions), form and profile fields,
 * faces, documents and the signature. Nothing is cached, so each send reads the repositories'
 * current state, and they must be filled before it is called. The repositories are only read,
 * except that over-long form field values are cut in place.
 */
package com.sdk.getidlib.model.data.repository.loading

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.app.utils.getCurrentDateTime
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.ea.Document
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.EnvelopedApplication
import com.sdk.getidlib.model.entity.ea.Face
import com.sdk.getidlib.model.entity.ea.Field
import com.sdk.getidlib.model.entity.ea.MetadataRequest
import com.sdk.getidlib.model.entity.ea.Signature
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.files.UploadedImage
import com.sdk.getidlib.model.entity.signature.SignaturePattern
import com.sdk.getidlib.utils.FormFieldCreator
import retrofit2.Response

class LoadingRepositoryImpl(
    private val setupRepository: SetupRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val formRepository: FormRepository,
    private val photoRepository: PhotoRepository,
    private val livenessRepository: LivenessRepository,
    private val videoRecordingRepository: VideoRecordingRepository,
    @Suppress("unused") private val dataCheckRepository: DataCheckRepository,
    private val signatureRepository: SignatureRepository,
    @Suppress("unused") private val documentActionRepository: DocumentActionRepository,
    private val networkComponent: NetworkComponent
) : LoadingRepository {

    /**
     * The result always holds exactly one document; its image ids come from the front and back ids
     * of the document type repository.
     */
    private fun getDocuments(): List<Document> {
        val documents = mutableListOf<Document>()
        var issuingCountry: String? = documentTypeRepository.country.country
        // A document named "unknown" clears the issuing country as well, so a set country such as
        // "DE" is sent as null for an unknown document.
        if (issuingCountry.isNullOrEmpty() || documentTypeRepository.document.name == "unknown") issuingCountry = null

        var documentType: String? = documentTypeRepository.document.name
        if (documentType.isNullOrEmpty() || documentTypeRepository.document.name == "unknown") documentType = null

        val document = Document().apply {
            this.issuingCountry = issuingCountry
            this.documentType = documentType
            images = FileIds(documentTypeRepository.getFrontId(), documentTypeRepository.getBackId())
            imagesMetaData = documentTypeRepository.imagesMetaData
            fromGallery = documentTypeRepository.fromGallery
        }
        documents.add(document)

        return documents
    }

    private fun getEA(): EnvelopedApplication {
        return EnvelopedApplication().apply {
            metadata = getMetaData()
            fields = getFields()
            faces = getFaces()
            val documents = getDocuments()
            if (documents.isNotEmpty()) this.documents = documents else this.documents = emptyList()
            val sign = getSignature()
            // The signature is dropped whenever no image file id exists, even if pattern data was
            // collected, because the check looks only at the image.
            if (sign.image?.fileId.isNullOrEmpty()) signature = null else signature = sign
        }
    }

    /**
     * Faces are added in a fixed order: full face, liveness video, selfie, video recording, then
     * passive liveness; each is present only if its data exists.
     */
    private fun getFaces(): List<Face> {
        val faces = mutableListOf<Face>()

        // Liveness entries need both an id and a signature; either one empty skips that face.
        if (!livenessRepository.livenessFullFaceSignature.isNullOrEmpty() && !livenessRepository.fullFaceId.isNullOrEmpty())
            faces.add(
                Face(
                    "liveness-full-face",
                    livenessRepository.fullFaceId,
                    livenessRepository.livenessFullFaceSignature
                )
            )
        if (!livenessRepository.livenessVideoId.isNullOrEmpty() && !livenessRepository.livenessVideoSignature.isNullOrEmpty())
            faces.add(
                Face(
                    "liveness-video",
                    livenessRepository.livenessVideoId,
                    livenessRepository.livenessVideoSignature
                )
            )
        // The kind becomes "selfie" after lowercasing, and this face carries no signature.
        photoRepository.getFileId()?.let { faces.add(Face("SELFIE".lowercase(), it)) }
        videoRecordingRepository.videoRecordingId?.let {
            faces.add(Face("VIDEO".lowercase(), it))
        }
        photoRepository.getPassiveLivenessData()
            ?.let { faces.add(Face("liveness-passive", it.fileId, it.signature)) }

        return faces
    }

    private fun getFields(): List<Field> {
        val fields = mutableListOf<Field>()
        val formFields = formRepository.getFormFields().values
        val profile = formRepository.getProfileData()
        formFields.forEach {
            // Required fields with empty values and FILE fields are dropped; optional empty fields
            // pass this filter but are skipped by the emptiness check below.
            val savedFields = it.filter { field -> !(field.value.isEmpty() && field.isRequired) && field.valueType != FormValueType.FILE }
            savedFields.forEach { formField ->
                if (formField.value.length > 256) formField.value = formField.value.substring(0, 256)
                if (formField.value.isNotEmpty()) {
                    when {
                        // Custom-category fields are sent with the type "string" and their own
                        // field type as the name.
                        formField.category == CategoryType.CUSTOM -> fields.add(
                            Field(
                                "string",
                                formField.fieldType,
                                formField.value.trim()
                            )
                        )
                        formField.valueType == FormValueType.COUNTRY -> {
                            // A country value is replaced by its localization key when one is
                            // found, else kept as typed; either way it is uppercased.
                            var value = Localization.keyFromCountry(formField.value)?.uppercase()
                                ?: formField.value.uppercase()
                            value = value.trim()
                            fields.add(Field(formField.fieldType, value = value.trim()))
                        }
                        else -> fields.add(Field(formField.fieldType, value = formField.value.trim()))
                    }
                }
            }
        }
        // Profile entries skip the emptiness check used for form fields, so an empty profile value
        // is still added.
        profile?.forEach {
            val formField = FormFieldCreator.createFormField(it)
            if (formField.value.length > 256) formField.value = formField.value.substring(0, 256)
            when {
                // Custom and default profile fields take the field type from the profile entry,
                // while country fields take it from the created form field.
                formField.category == CategoryType.CUSTOM -> fields.add(Field("string", it.fieldType, formField.value.trim()))
                formField.valueType == FormValueType.COUNTRY -> {
                    var value = Localization.keyFromCountry(formField.value)?.uppercase() ?: formField.value.uppercase()
                    value = value.trim()
                    fields.add(Field(formField.fieldType, value = value.trim()))
                }
                else -> fields.add(Field(it.fieldType, value = formField.value.trim()))
            }
        }
        return fields
    }

    /**
     * Returns null when there are no extensions or when none fit the limits, so an empty map is
     * never sent.
     */
    private fun getLabels(): MutableMap<String, String>? {
        var labels: MutableMap<String, String>? = null
        val extensions = if (setupRepository.getExtensions() != null) setupRepository.getExtensions() else null

        if (extensions != null) {
            labels = mutableMapOf()
            for (entry in extensions) {
                // Entries with a key or value of 257 or more characters are skipped, not cut, and
                // at most 30 entries are kept; with 35 valid entries only the first 30 the map
                // iteration yields are sent.
                if (labels.count() < 30 && entry.key.length < 257 && entry.value.length < 257) {
                    labels[entry.key] = entry.value
                }
            }
            if (labels.isEmpty()) labels = null
        }

        return labels
    }

    private fun getMetaData(): MetadataRequest {
        // Locale and selectedLocale are named at their own positions, which lets the positional
        // device id and configuration name follow them.
        return MetadataRequest(
            getCurrentDateTime(),
            "0.5",
            locale = setupRepository.getLocale(),
            selectedLocale = setupRepository.getSelectedLocale(),
            setupRepository.getDeviceId(),
            setupRepository.getConfigurationName(),
            externalId = setupRepository.getExternalId(),
            labels = getLabels()
        )
    }

    /**
     * Each part of the signature is set only when its source data is non-empty, so a bare
     * Signature comes back when nothing was captured.
     */
    private fun getSignature(): Signature {
        val signature = Signature()

        if (!signatureRepository.fieldId.isNullOrEmpty()) {
            val image = UploadedImage().apply {
                kind = "digital-signature"
                fileId = signatureRepository.fieldId
            }
            signature.image = image
        }
        if (!signatureRepository.signatureData.isNullOrEmpty()) {
            val pattern = SignaturePattern().apply {
                // Each row is copied into a new mutable list, so the pattern holds its own lists
                // rather than the repository's.
                data = signatureRepository.signatureData.map { it.toMutableList() }.toMutableList()
                startDate = signatureRepository.startDate
                endDate = signatureRepository.endDate
                timezone = signatureRepository.timezone
            }
            signature.pattern = pattern
        }
        return signature
    }

    /**
     * Builds a new request on every call; the Retrofit Response is returned as received, so an
     * HTTP error code is seen in the Response rather than thrown.
     */
    override suspend fun sendEnvelopedApp(): Response<VerifyDataResponse> {
        val request = EnvelopedAppRequest()
        request.application = getEA()
        return networkComponent.appService().sendEA(request)
    }
}
