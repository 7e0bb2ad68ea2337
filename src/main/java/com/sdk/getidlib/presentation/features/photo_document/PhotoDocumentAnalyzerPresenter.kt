/*
 * Turns a document-analysis response into actions on a document photo screen. processConclusion
 * stores the response, updates the single or double-sided composition, branches on the conclusion
 * string to show an error or move on, and then copies extracted fields into empty form fields.
 * Subclasses supply the screen-specific steps through the abstract hooks: docSidesConclusionOther
 * after a blocking error, the side-missing checks, and proceedWithNextStep or setContinueMode when
 * the flow continues. The document type repository is shared state, holding the composition, the
 * acceptable documents, the retry counter and the name fields, and docTypeSingle mirrors its
 * composition.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.ValidationHelper
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.internal.AcceptableDocumentsFilter
import com.sdk.getidlib.internal.DocumentType
import com.sdk.getidlib.internal.UploadedDocument.Conclusion
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.DocumentSidesConclusionEnum
import com.sdk.getidlib.model.entity.documents.Field
import com.sdk.getidlib.model.entity.documents.Mask
import com.sdk.getidlib.model.entity.documents.PhotoIssues
import com.sdk.getidlib.presentation.features.document_type.DocumentConverter
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel
import com.sdk.getidlib.utils.FieldTranslationHelper

import java.io.File

/**
 * The type parameter ties the presenter to a view that exposes the document error dialogs called
 * throughout this class.
 */
abstract class PhotoDocumentAnalyzerPresenter<T : PhotoDocumentShowErrorHelper.View>(
    val documentTypeRepository: DocumentTypeRepository,
    val formRepository: FormRepository,
    val setupRepository: SetupRepository
) : BasePresenterImpl<T>() {

    /**
     * Must be assigned before any image path helper is called; otherwise the lateinit access
     * throws.
     */
    lateinit var context: Context

    /**
     * Computed once at construction from the repository, then kept in step by both
     * updateComposition overloads whenever they change the repository composition.
     */
    var docTypeSingle =
        documentTypeRepository.composition == DocumentState.SINGLE

    /**
     * Assigned at the start of conclusion handling, before any hook runs, so subclass hooks can
     * read the response; reading it earlier throws.
     */
    lateinit var currentResponseData: DocumentData

    /**
     * Called only for an acceptable document; returning false makes the flow proceed with
     * bCanProceed false, and returning true stops it there.
     */
    abstract fun raiseFrontSideMissingError(
        isFrontDocument: Boolean
    ): Boolean

    abstract fun raiseBackSideMissingError(
        isFrontDocument: Boolean
    ): Boolean

    abstract fun setupComposition()
    abstract fun updatePreviews(single: Boolean, backPhoto: Boolean)
    abstract fun setContinueMode(bContinue: Boolean, data: DocumentData)
    abstract fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean)
    /**
     * Called whenever an error blocks the flow and skipping is not granted.
     */
    abstract fun docSidesConclusionOther()

    //########## Save & Set Image file ################
    fun frontImagePath(): String {
        // The four image paths are fixed names in the app's internal files directory, so each new
        // capture of a side reuses the same file path.
        return context.filesDir.absolutePath + "/document_image_front"
    }

    fun frontImagePreviewPath(): String {
        return context.filesDir.absolutePath + "/document_image_front_preview"
    }

    fun backImagePath(): String {
        return context.filesDir.absolutePath + "/document_image_back"
    }

    fun backImagePreviewPath(): String {
        return context.filesDir.absolutePath + "/document_image_back_preview"
    }

    /**
     * Delegates writing to FileEncodeUtils and returns whatever file it yields, which may be null.
     */
    fun scaleAndStoreImage(image: Bitmap, path: String): File? =
        FileEncodeUtils().getImageFile(path, image)

    //########## Save & Set Image file ################


    private fun checkUploadedDocument(country: String?, docType: DocumentType): Conclusion {
        // Checks the country and document type against the repository's acceptable documents map
        // and returns a Conclusion that isDocumentAcceptable branches on.
        return AcceptableDocumentsFilter()
            .checkCountryDoc(country, docType, documentTypeRepository.acceptableDocuments)
    }


    /**
     * Does nothing when the composition named in the response equals the stored one, so previews
     * are rebuilt only on an actual change.
     */
    private fun updateComposition(documentData: DocumentData, isFrontDocument: Boolean) {
        val composition = DocumentConverter.getDocumentCompositionByName(documentData.composition)
        if (composition != documentTypeRepository.composition) {
            // An unrecognised composition name gives null, which always differs from the stored
            // value, so the country-based lookup below is tried instead.
            if (composition != null) {
                documentTypeRepository.composition = composition
                docTypeSingle = composition == DocumentState.SINGLE
            } else {
                updateComposition(
                    documentData.issuingCountry,
                    documentData.documentType
                )
            }

            // A single-sided document keeps only the side just uploaded. For example, a front
            // upload clears the stored back side. If the fallback lookup found nothing, this test
            // uses the earlier docTypeSingle value.
            if (docTypeSingle) {
                when (isFrontDocument) {
                    true -> documentTypeRepository.clearBack()
                    else -> documentTypeRepository.clearFront()
                }
            }

            setupComposition()
            // Previews are refreshed for the back photo exactly when the upload was not the front
            // one.
            updatePreviews(docTypeSingle, !isFrontDocument)
        }
    }

    /**
     * Only runs when both strings are non-empty and the country is present as a key, using the
     * country as given. Otherwise the composition is left unchanged.
     */
    private fun updateComposition(issuingCountry: String?, documentType: String?) {
        if (!issuingCountry.isNullOrEmpty() && !documentType.isNullOrEmpty()) {

            (documentTypeRepository.acceptableDocuments[issuingCountry] as Country?)
                ?.let { country ->
                    val composition = DocumentConverter.getDocumentComposition(country, documentType)

                    documentTypeRepository.composition = composition
                    docTypeSingle = composition == DocumentState.SINGLE
                }
        }
    }

    /**
     * With no argument this returns false without touching the retry counter. Only a call with
     * true counts an attempt. For example, with numberOfValidationRetries 3 and the counter
     * growing by one per call, the third call returns true. A configured value of 0 never allows
     * skipping.
     */
    fun isAllowedToSkip(checkIfItIsAllowed: Boolean = false): Boolean {
        var allowToSkip = false

        if (checkIfItIsAllowed) {
            documentTypeRepository.incrementTries()
            val triesConfig = documentTypeRepository.numberOfValidationRetries
            val tries = documentTypeRepository.tries
            if (triesConfig != 0 && tries >= triesConfig)
                allowToSkip = true
        }

        return allowToSkip
    }

    fun showError(title: String?, message: String) {
        view.showError(
            title = title,
            message = message,
            allowSkip = isAllowedToSkip()
        )
    }

    /**
     * Forwards only the six name field types to the repository, turning null content into an empty
     * string, and ignores all other field types.
     */
    private fun updateUserData(fields: List<Field>) {
        fields.forEach { field ->
            field.fieldType?.let {
                when (it) {
                    "first-name" -> documentTypeRepository.setNameField(field.content ?: "", "first-name")
                    "last-name" -> documentTypeRepository.setNameField(field.content ?: "", "last-name")
                    "full-name" -> documentTypeRepository.setNameField(field.content ?: "", "full-name")
                    "original-first-name" -> documentTypeRepository.setNameField(
                        field.content ?: "",
                        "original-first-name"
                    )

                    "original-last-name" -> documentTypeRepository.setNameField(
                        field.content ?: "",
                        "original-last-name"
                    )

                    "original-full-name" -> documentTypeRepository.setNameField(
                        field.content ?: "",
                        "original-full-name"
                    )
                }
            }
        }
    }

    /**
     * Lowercases the issuing country before the lookup. The two unacceptable outcomes show their
     * error through handleUploadError and yield false, and every other Conclusion counts as
     * acceptable.
     */
    private fun isDocumentAcceptable(
        responseData: DocumentData
    ): Boolean {
        val country = checkUploadedDocument(
            responseData.issuingCountry?.lowercase(),
            DocumentType.getDocumentType(responseData.documentType)
        )

        var isAcceptableDocument = true
        when (country) {
            Conclusion.UNACCEPTABLE_DOCUMENT_TYPE ->
                isAcceptableDocument = handleUploadError { showUnacceptableDocType() }

            Conclusion.UNACCEPTABLE_COUNTRY ->
                isAcceptableDocument = handleUploadError { showUnacceptableCountry() }

            else -> Unit
        }
        return isAcceptableDocument
    }

    fun processConclusion(
        responseData: DocumentData,
        isFrontDocument: Boolean
    ) {
        // Runs before the conclusion branches so that setupComposition and updatePreviews already
        // reflect the new composition when errors or next steps are handled.
        if (!responseData.composition.isNullOrEmpty())
            updateComposition(responseData, isFrontDocument)

        // The continue-mode lambda is passed into the error helper, which runs it only when
        // skipping is allowed. When the helper returns true, the branch below calls
        // docSidesConclusionOther.
        val setUpContinueModeCall = { setContinueMode(true, responseData) }
        val showErrorAndSetUpContinueModeCall = { errorCall: () -> Unit ->
            showErrorAndSetUpContinueMode(errorCall, setUpContinueModeCall)
        }
        currentResponseData = responseData
        val conclusion = responseData.conclusion

        when (conclusion) {
            DocumentSidesConclusionEnum.FRONT_SIDE_MISSING.value -> {
                // The raise hook is wrapped in a lambda so it only runs once the document passes
                // the acceptability check.
                handleMissingDocumentSide({
                    raiseFrontSideMissingError(
                        isFrontDocument
                    )
                }, responseData)
            }

            DocumentSidesConclusionEnum.BACK_SIDE_MISSING.value -> {
                handleMissingDocumentSide({
                    raiseBackSideMissingError(
                        isFrontDocument
                    )
                }, responseData)
            }

            DocumentSidesConclusionEnum.UNACCEPTABLE_DOCUMENT_TYPE.value -> {
                if (showErrorAndSetUpContinueModeCall { showUnacceptableDocType() })
                    docSidesConclusionOther()
            }

            DocumentSidesConclusionEnum.PHOTO_ISSUES.value -> {
                if (showErrorAndSetUpContinueModeCall { handlePhotoIssues(responseData.photoIssues) })
                    docSidesConclusionOther()
            }

            DocumentSidesConclusionEnum.UNKNOWN_SIDES.value -> {
                if (showErrorAndSetUpContinueModeCall { showUnknownSidesError() })
                    docSidesConclusionOther()
            }

            DocumentSidesConclusionEnum.EXPIRED.value -> {
                if (showErrorAndSetUpContinueModeCall { showExpireError() })
                    docSidesConclusionOther()
            }

            DocumentSidesConclusionEnum.TOO_YOUNG.value -> {
                if (showErrorAndSetUpContinueModeCall {
                        showTooYoungError(responseData.ageRestrictions?.min)
                    })
                    docSidesConclusionOther()
            }

            DocumentSidesConclusionEnum.TOO_OLD.value -> {
                if (showErrorAndSetUpContinueModeCall { showTooOldError(responseData.ageRestrictions?.max) })
                    docSidesConclusionOther()
            }

            // Missing fields are handled apart from the other errors because a missing signature
            // alone can count toward the retry limit.
            DocumentSidesConclusionEnum.MISSING_FIELDS.value -> {
                handleMissingFieldsError(responseData)
            }

            else -> {
                // Any other conclusion, including null, is treated as a pass: after the country
                // and type check, names are stored and the flow proceeds with bCanProceed true.
                if (isDocumentAcceptable(responseData)) {
                    responseData.extractedData?.let { updateUserData(it) }
                    proceedWithNextStep(responseData, true)
                }
            }
        }

        // Runs after every branch, whether or not an error was shown, so prefill happens for any
        // response that carries extracted data.
        responseData.extractedData?.let {
            saveMrz(it)
        }
    }

    /**
     * True only for a list with exactly one entry, "signature"; a null list or extra missing
     * fields give false.
     */
    private fun isSignatureTheOnlyMissingField(documentData: DocumentData): Boolean {
        documentData.missingRequiredFields?.let { fields ->
            if (fields.size == 1) {
                if (fields.contains("signature")) return true
            }
        }
        return false
    }

    private fun handleMissingFieldsError(documentData: DocumentData) {
        if (isSignatureTheOnlyMissingField(documentData)) {
            view.showDocumentError(
                PhotoDocumentErrorUiModel.SignatureMissing
            )
            // Only this path passes true, so only a signature-only result advances the retry
            // counter. Reaching the limit lets the user continue; otherwise the subclass handles
            // the error step.
            if (isAllowedToSkip(true)) {
                setContinueMode(true, documentData)
            } else {
                docSidesConclusionOther()
            }
        } else {
            showMissingFieldsError(documentData)
            docSidesConclusionOther()
        }
    }

    private fun saveMrz(fields: List<Field>) {
        // The loop runs only when the repository says prefill is required. Fields of other types
        // fall through the when without effect.
        if (isPrefillRequired()) {
            val iterator = fields.listIterator()
            for (field in iterator) {
                when (field.fieldType) {
                    "personal-number" -> setPrefillField(
                        CategoryType.PERSONAL_NUMBER,
                        field.content
                    )

                    "gender", "sex" -> {
                        // "gender" and "sex" both target the SEX category. Because setPrefillField
                        // never overwrites a filled value, the first valid one in the list wins.
                        if (ValidationHelper.isValidSex(field.content)) setPrefillField(
                            CategoryType.SEX,
                            field.content
                        )
                    }

                    "address" -> {
                        setPrefillField(
                            CategoryType.ADDRESS,
                            field.content
                        )
                    }

                    "first-name" ->
                        setPrefillField(
                            CategoryType.FIRST_NAME,
                            field.content, field.mask
                        )

                    "nationality" -> {
                        if (ValidationHelper.isValidCountry(field.content))
                            setPrefillField(CategoryType.NATIONALITY, field.content)
                    }

                    "document-number" -> setPrefillField(
                        CategoryType.DOCUMENT_NUMBER,
                        field.content
                    )

                    "date-of-birth" -> {
                        // Every date category is filled only when ValidationHelper accepts the
                        // content; an invalid date leaves the form field as it was.
                        if (ValidationHelper.isValidDate(field.content)) setPrefillField(
                            CategoryType.DATE_OF_BIRTH,
                            field.content
                        )
                    }

                    "date-of-issue" -> {
                        if (ValidationHelper.isValidDate(field.content)) setPrefillField(
                            CategoryType.DATE_OF_ISSUE,
                            field.content
                        )
                    }

                    "date-of-expiry" -> {
                        if (ValidationHelper.isValidDate(field.content)) setPrefillField(
                            CategoryType.DATE_OF_EXPIRY,
                            field.content
                        )
                    }

                    "last-name" -> setPrefillField(
                        CategoryType.LAST_NAME,
                        field.content, field.mask
                    )
                }
            }
        }
    }

    /**
     * Each of these error helpers passes isAllowedToSkip() to the view, which as called here is
     * always false.
     */
    private fun showTooOldError(max: Int?) {
        view.showTooOldError(max, isAllowedToSkip())
    }

    private fun showExpireError() {
        view.showExpiredError(isAllowedToSkip())
    }

    private fun showTooYoungError(min: Int?) {
        view.showTooYoungError(min, isAllowedToSkip())
    }

    private fun handleMissingDocumentSide(
        call: () -> Boolean,
        responseData: DocumentData
    ) {
        // Short-circuit order matters: for an unacceptable document the raise hook is never called
        // and the upload error path has already run.
        if (isDocumentAcceptable(responseData) && !call()) {
            proceedWithNextStep(responseData, false)
        }
    }

    private fun isPrefillRequired(): Boolean {
        return documentTypeRepository.getIsPrefillRequired()
    }

    /**
     * Scans every group of form fields and fills each field whose category matches, so one
     * extracted value can fill several fields.
     */
    private fun setPrefillField(
        type: CategoryType,
        value: String?,
        mask: Mask? = null
    ) {
        formRepository.formFields.values.forEach {
            it.forEach { formField ->
                if (formField.category == type) {
                    // Existing content is never replaced, and the mask is set along with the
                    // value, so it stays null for all categories except the two name fields.
                    if (formField.value.isEmpty() && value != null) {
                        // A null value leaves the field empty.
                        formField.value = value
                        formField.mask = mask
                    }
                }
            }
        }
    }

    /**
     * Shows the error first, then asks whether skipping is allowed. The result is the inverse, so
     * true means the caller must call docSidesConclusionOther. Because the no-argument
     * isAllowedToSkip returns false, this returns true and never runs the continue-mode lambda.
     */
    private fun showErrorAndSetUpContinueMode(
        showErrorCall: (() -> Unit)? = null,
        setUpContinueModeCall: (() -> Unit)
    ): Boolean {
        showErrorCall?.invoke()
        val isAllowedToSkip = isAllowedToSkip()
        if (isAllowedToSkip) setUpContinueModeCall()
        return !isAllowedToSkip
    }

    open fun handlePhotoIssues(photoIssues: PhotoIssues?) {
        // Front issues take priority. When the front list is null or empty, the back list is
        // shown, which may itself be empty.
        if (photoIssues?.front?.isNotEmpty() == true) {
            showPhotoIssueError(photoIssues?.front.orEmpty())
        } else {
            showPhotoIssueError(photoIssues?.back.orEmpty())
        }
    }

    private fun showUnknownSidesError() {
        view.showDocumentError(
            PhotoDocumentErrorUiModel.DocumentNotIdentifiable
        )
    }

    /**
     * If photo issues are missed in the document, we need show some text for it
     */
    internal fun getPhotoIssueMessage(photoIssues: PhotoIssues?): String {
        // Uses the same front-before-back priority as handlePhotoIssues. When neither side has
        // issues, or the only issue has no translation, it falls back to the no-document message.
        var errorMessage = String.empty
        if (photoIssues?.front?.isNotEmpty() == true) {
            errorMessage += getPhotoIssueErrorMessageForSide(photoIssues?.front)
        } else if (photoIssues?.back?.isNotEmpty() == true) {
            errorMessage += getPhotoIssueErrorMessageForSide(photoIssues?.back)
        }

        return errorMessage.ifEmpty { Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT) }
    }

    private fun getPhotoIssueErrorMessageForSide(side: List<String>?): String {
        var errorMessage = String.empty
        side?.let { issues ->
            when (issues.size) {
                1 -> {
                    val issue = getTranslatedPhotoIssueError(issues[0])
                    errorMessage += issue
                }

                else -> {
                    val header = Localization.translation(TranslationKey.DOCUMENT_ERRORS_MULTIPLEISSUES)
                    errorMessage += "$header:\n\n"
                    // Unrecognised issues translate to an empty string, so they add only a blank
                    // separator to the list.
                    for (i in issues) {
                        val issue = getTranslatedPhotoIssueError(i)
                        errorMessage += "$issue\n\n"
                    }
                }
            }
        }

        return errorMessage
    }

    /**
     * Shows photo issue helper dialog
     */
    private fun showPhotoIssueError(issues: List<String>) {
        // The branch order sets priority: out-of-frame beats close-to-borders, and any other list,
        // including an empty one, shows the not-identifiable error.
        when {
            issues.contains("document-border-is-out-of-frame") ->
                //Show only this kind of issue, even if there are also others present

                view.showDocumentError(
                    PhotoDocumentErrorUiModel.DocumentBordersTooClose(
                        Localization.translation(TranslationKey.DOCUMENT_ERRORS_OUTOFFRAME)
                    )
                )

            issues.contains("document-is-close-to-borders") ->
                //Show only this kind of issue, even if there are also others present

                view.showDocumentError(
                    PhotoDocumentErrorUiModel.DocumentBordersTooClose(
                        Localization.translation(TranslationKey.DOCUMENT_ERRORS_CLOSETOBORDERS)
                    )
                )

            listOf("blur", "dark", "glare").any { issues.contains(it) } && issues.isNotEmpty() ->

                view.showDocumentError(
                    PhotoDocumentErrorUiModel.DocumentNotIdentifiable
                )

            else -> {
                view.showDocumentError(
                    PhotoDocumentErrorUiModel.DocumentNotIdentifiable
                )
            }
        }
    }

    /**
     * Presents translation for each possible photo issue
     */

    private fun getTranslatedPhotoIssueError(error: String): String {
        // Only five issue codes have translations; any other code gives an empty string, which
        // callers rely on for the fallback message.
        return when (error) {
            "blur" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_BLUR)
            "dark" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_DARK)
            "glare" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_GLARE)
            "document-border-is-out-of-frame" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_OUTOFFRAME)
            "document-is-close-to-borders" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_CLOSETOBORDERS)
            else -> String.empty
        }
    }

    private fun showMissingFieldsError(responseData: DocumentData) {
        val occurredErrorHeader =
            Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGREQUIREDFIELDS)
        // A null missing-fields list still shows the header, with an empty field list.
        val fieldsList = mutableListOf<String>()
        responseData.missingRequiredFields?.forEach {
            val field = FieldTranslationHelper.getTranslatedField(it)
            fieldsList.add(field)
        }
        view.showDocumentError(
            PhotoDocumentErrorUiModel.FieldsNotRecognised(
                occurredErrorHeader, fieldsList
            )
        )
    }

    private fun showMissingRequiredFieldsError() {
        val header = "Error"
        val text = "MISSING_REQUIRED_FIELDS"
        showError(header, text)
    }

    private fun showUnacceptableDocType() {
        view.showUnacceptableDocumentsError(
            isAllowedToSkip()
        )
    }

    /**
     * Returns false in every case, so both unacceptable conclusions make isDocumentAcceptable
     * report false. docSidesConclusionOther runs unless skipping is allowed.
     */
    private fun handleUploadError(errorCall: () -> Unit): Boolean {
        errorCall()
        if (!isAllowedToSkip()) docSidesConclusionOther()
        return false
    }

    private fun showUnacceptableCountry() {
        view.showAcceptableCountryError(isAllowedToSkip())
    }

}
