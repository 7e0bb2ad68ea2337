/*
 * Holds the document step's state: country, document, acceptable documents, the front and back
 * photos with their ids and metadata, and capture settings. Most values live in the shared
 * DocumentTypeState, PhotoState and UserDataState. The document list, the file paths and the tries
 * counter live only in this instance. Photos enter through setFrontImage and setBackImage. The
 * path getters return them only while PhotoState holds that side's file. sendDocument uploads
 * them, and clearFront and clearBack reset one side. The client's acceptable documents must be set
 * before the server's map is filtered against them.
 */
package com.sdk.getidlib.model.data.repository.document_type

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.internal.AcceptableDocumentsFilter
import com.sdk.getidlib.model.data.cache.runtime.DocumentTypeState
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.UserDataState
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.presentation.features.document_type.DocumentConverter
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

/** Implementation of [DocumentTypeRepository] */
internal class DocumentTypeRepositoryImpl(
    private val documentTypeState: DocumentTypeState,
    private val photoState: PhotoState,
    private val userDataState: UserDataState,
    private val networkComponent: NetworkComponent,
) : DocumentTypeRepository {


    /**
     * Replaced as a whole by setDocuments, and searched by title in getDocumentByName.
     */
    private var documents: ArrayList<Document> = arrayListOf()

    /**
     * These paths are kept in this instance, while the files themselves live in PhotoState.
     */
    private var frontPath: String? = null
    private var frontPreviewPath: String? = null
    private var backPath: String? = null
    private var backPreviewPath: String? = null

    override fun getCountry() = documentTypeState.country

    override fun setAcceptableDocumentsFromClient(
        acceptableDocuments: Map<String, List<String>>
    ) {
        // Held only until setAcceptableDocumentsFromServer uses it as the filter.
        documentTypeState.acceptableDocumentsFromClient = acceptableDocuments
    }

    override fun setAcceptableDocumentsFromServer(
        acceptableDocuments: Map<String, Country>
    ) {
        // A null filter result becomes an empty map. This means getAcceptableDocuments returns an
        // empty map rather than null.
        documentTypeState.filteredAcceptableDocuments =
            AcceptableDocumentsFilter().filter(
                acceptableDocuments,
                documentTypeState.acceptableDocumentsFromClient
            ) ?: emptyMap()
        // Cleared after one use, so a second server map is filtered against null.
        documentTypeState.acceptableDocumentsFromClient = null
    }

    override fun onUpdateCountry(country: Country) {
        documentTypeState.country = country
    }

    override fun onUpdateDocument(document: Document) {
        documentTypeState.document = document
    }

    override fun getDocument() = documentTypeState.document

    override fun getDocumentByName(document: String): Document {
        // The title must match exactly. first throws NoSuchElementException when no document
        // matches.
        return documents.first { it.title == document }
    }

    override fun getDocuments(): ArrayList<Document> {
        return documents
    }

    override fun getDefaultComposition(): DocumentState {
        // Built from the current country and the selected document's name, so both must already be
        // set.
        return DocumentConverter.getDocumentComposition(getCountry(), getDocument().name)
    }

    override fun setDocuments(docs: ArrayList<Document>) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.documents = docs
    }

    override fun setRequiredFields(requiredFields: List<String>) {
        documentTypeState.requiredFields = requiredFields
    }

    override fun getRequiredFields(): List<String> {
        return documentTypeState.requiredFields
    }

    override fun getAcceptableDocuments(): Map<String, Country> {
        return documentTypeState.filteredAcceptableDocuments
    }

    override fun getComposition(): DocumentState = documentTypeState.composition

    override fun setComposition(state: DocumentState) {
        documentTypeState.composition = state
    }

    override fun setFrontId(frontId: String?) {
        documentTypeState.frontId = frontId
    }

    override fun getFrontId(): String? = documentTypeState.frontId

    override fun setBackId(backId: String?) {
        documentTypeState.backId = backId
    }

    override fun getBackId(): String? = documentTypeState.backId

    override fun setFrontImage(
        front: File,
        frontPreview: File?,
        imageMetaData: MetaData?
    ) {
        frontPath = front.path
        // A null preview leaves the earlier preview path in place.
        frontPreview?.let {
            frontPreviewPath = it.path
        }
        // This file is what sendDocument uploads. It is also what lets the front path getters
        // return non-null.
        photoState.frontDocumentMedia = front
        documentTypeState.imagesMataData.front = imageMetaData
    }

    override fun setBackImage(
        back: File,
        backPreview: File?,
        imageMetaData: MetaData?
    ) {
        backPath = back.path
        backPreview?.let {
            // As with the front, a null preview keeps the earlier back preview path.
            backPreviewPath = it.path
        }
        photoState.backDocumentMedia = back
        documentTypeState.imagesMataData.back = imageMetaData
    }

    override fun getFullName(): String = userDataState.fullFormatedName

    override fun getIsPrefillRequired(): Boolean {
        return documentTypeState.isPrefillRequire
    }

    override fun setPrefillRequired(isPrefillRequired: Boolean) {
        documentTypeState.isPrefillRequire = isPrefillRequired
    }

    override fun setIsRTL(isRTL: Boolean) {
        documentTypeState.isRTL = isRTL
    }

    override fun getIsRTL(): Boolean {
        return documentTypeState.isRTL
    }

    override fun setIsFrontPhotoFromGallery(frontPhotoFromGallery: Boolean) {
        // Rebuilds FromGallery and keeps the back flag. For example, (false, true) with front set
        // to true becomes (true, true).
        val fromGallery = getFromGallery()
        documentTypeState.fromGallery = FromGallery(frontPhotoFromGallery, fromGallery.back)
    }

    override fun setIsBackPhotoFromGallery(backPhotoFromGallery: Boolean) {
        val fromGallery = getFromGallery()
        // Keeps the front flag and replaces only the back flag.
        documentTypeState.fromGallery = FromGallery(fromGallery.front, backPhotoFromGallery)
    }

    override fun getFrontPath(): String? {
        // Kept only while the flow's state holds the side's photo (a new flow cleans that state).
        return frontPath.takeIf { photoState.frontDocumentMedia != null }
    }

    override fun getBackPath(): String? {
        // Kept only while the flow's state holds the side's photo (a new flow cleans that state).
        return backPath.takeIf { photoState.backDocumentMedia != null }
    }

    override fun getFrontPreviewPath(): String? {
        // Kept only while the flow's state holds the side's photo (a new flow cleans that state).
        return frontPreviewPath.takeIf { photoState.frontDocumentMedia != null }
    }

    override fun getBackPreviewPath(): String? {
        // Kept only while the flow's state holds the side's photo (a new flow cleans that state).
        return backPreviewPath.takeIf { photoState.backDocumentMedia != null }
    }

    /**
     * Resets every trace of the front side, so the front path getters return null and sendDocument
     * sends no front part.
     */
    override fun clearFront() {
        frontPath = null
        frontPreviewPath = null
        documentTypeState.frontId = null
        photoState.frontDocumentMedia = null
        documentTypeState.imagesMataData.front = null
    }

    override fun clearBack() {
        backPath = null
        backPreviewPath = null
        documentTypeState.backId = null
        photoState.backDocumentMedia = null
        documentTypeState.imagesMataData.back = null
    }

    override fun getImagesMetaData(): ImagesMataData {
        return documentTypeState.imagesMataData
    }

    override suspend fun sendDocument(): Response<DocumentData> {
        // Each side is optional, and a side with no file is passed as a null part. The part is
        // named "front" with the filename "blob" and the type image/jpeg, whatever the file holds.
        val frontFile = photoState.frontDocumentMedia?.let {
            val requestBody = it.asRequestBody("image/jpeg".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("FRONT".lowercase(), "blob", requestBody)
        }
        // Same as the front, under the part name "back".
        val backFile = photoState.backDocumentMedia?.let {
            val requestBody = it.asRequestBody("image/jpeg".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("BACK".lowercase(), "blob", requestBody)
        }

        // Returns the raw response, and callers check its success.
        return networkComponent.appService().sendDocumentPhoto(frontFile, backFile)
    }

    override fun incrementTries() {
        // The counter lives in this instance only, not in the shared state. Only resetTries sets
        // it back to zero.
        tries++
    }

    override fun getTries() = tries

    override fun resetTries() {
        tries = 0
    }

    /**
     * Starts at zero for each new instance.
     */
    private var tries: Int = 0

    override fun saveMrzRecord(mrz: String) {
        documentTypeState.mrzRecord = mrz
    }

    override fun getMrzRecord(): String? = documentTypeState.mrzRecord

    override fun setNameField(name: String, fieldName: String) {
        // The name is stored in UserDataState under fieldName, and getFullName reads its formatted
        // name back.
        userDataState.setNameField(name, fieldName)
    }

    override fun getUseDocumentAutoCapture(): Boolean {
        return documentTypeState.useAutoCapture
    }

    override fun setUseDocumentAutoCapture(useAutoCapture: Boolean) {
        documentTypeState.useAutoCapture = useAutoCapture
    }

    override fun getDefaultFrameShape(): String? {
        return documentTypeState.defaultFrameShape
    }

    override fun isShowGuideline(): Boolean {
        return documentTypeState.isShowGuideline
    }

    override fun setDefaultFrameShape(defaultFrameShape: String?) {
        documentTypeState.defaultFrameShape = defaultFrameShape
    }

    override fun setShowGuideline(showGuideline: Boolean) {
        documentTypeState.isShowGuideline = showGuideline
    }

    override fun getFromGallery(): FromGallery {
        return documentTypeState.fromGallery
    }

    override fun setConsentHintRequired(isConsentHintRequired: Boolean) {
        documentTypeState.isConsentHintRequired = isConsentHintRequired
    }

    override fun getIsConsentHintRequired() = documentTypeState.isConsentHintRequired

    override fun setNumberOrValidationRetries(numberOfValidationRetries: Int?) {
        // A null or zero value falls back to 5, and any other value is kept. For example, null
        // gives 5, 0 gives 5, and 3 gives 3.
        documentTypeState.numberOfValidationRetries =
            if ((numberOfValidationRetries == null) || (numberOfValidationRetries == 0)) 5 else numberOfValidationRetries
    }

    /**
     * Holds 5 or the last non-zero value that was set, once setNumberOrValidationRetries has run.
     */
    override fun getNumberOfValidationRetries() = documentTypeState.numberOfValidationRetries

    override fun saveAllowDocumentPhotosFromGallery(isAllow: Boolean) {
        documentTypeState.allowDocumentPhotosFromGallery = isAllow
    }

    override fun getAllowDocumentPhotosFromGallery(): Boolean {
        return documentTypeState.allowDocumentPhotosFromGallery
    }

}
