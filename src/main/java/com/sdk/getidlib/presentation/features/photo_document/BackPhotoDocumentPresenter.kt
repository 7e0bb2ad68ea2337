/*
 * Runs the back-side photo step of document capture. The back image comes from the camera or the
 * gallery and is stored through documentTypeRepository. The base onPictureTaken shows the preview
 * and then calls saveImage here. onUsePhotoClicked records where the photo came from, sends the
 * document and routes the response by status code, and 2xx replies go to processConclusion.
 * isRequestInProgress is true while a send is pending and blocks back navigation in
 * shouldNavigateBack.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

class BackPhotoDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) : BasePhotoDocumentPresenter(
    documentTypeRepository,
    formRepository,
    setupRepository
) {

    /**
     * Gallery Uri of the current picture; stays null for camera shots, so saveImage passes null
     * and extractImageMetadata returns no metadata.
     */
    private var backImageUri: Uri? = null
    override var flowScreen: String? = Screens.BackPhotoDocument.screenKey
    override var eventScreenName: String? = "back"
    /**
     * Where the current picture came from; it is copied to the repository only when the user
     * confirms in onUsePhotoClicked.
     */
    private var isPhotoFromGallery: Boolean = false

    private fun clearImage() {
        documentTypeRepository.clearBack()
    }

    /**
     * Set when the send starts and cleared at the end of the response callback; shouldNavigateBack
     * reads it.
     */
    override var isRequestInProgress: Boolean = false
        private set

    /**
     * Reuses the last response kept by the superclass, with proceeding allowed.
     */
    override fun onContinueClicked() {
        proceedWithNextStep(currentResponseData, true)
    }

    override fun onPictureFromCameraTaken(
        image: Bitmap?,
        previewImage: Bitmap?,
        requireContext: Context
    ) {
        // Both fields are reset before calling super because onPictureTaken calls saveImage, which
        // reads backImageUri.
        isPhotoFromGallery = false
        backImageUri = null
        super.onPictureTaken(image, previewImage, requireContext)
    }

    override fun onPictureFromGalleryUploaded(
        image: Bitmap?,
        previewImage: Bitmap?,
        requireContext: Context,
        uri: Uri
    ) {
        eventsRepository.sendStatusOpenedScreen("document-from-gallery") {
            showDialogEaAlreadyExists()
        }
        isPhotoFromGallery = true
        // Must be set before super.onPictureTaken so that saveImage extracts EXIF metadata from
        // this Uri.
        backImageUri = uri
        super.onPictureTaken(image, previewImage, requireContext)
    }

    override fun docSidesConclusionOther() {
    }

    /**
     * Clears only the back image in the repository and hides the preview; the front image is kept.
     */
    override fun onRetakeClicked() {
        clearImage()
        view.changePreviewVisibility(false)
        isPreviewVisible = false
    }

    /**
     * Also drops the front image and navigates back, so both sides are captured again.
     */
    override fun onRetakeFromErrorClicked() {
        onRetakeClicked()
        documentTypeRepository.clearFront()
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
        view.changePageTitle(Localization.translation(TranslationKey.DOCUMENT_TAKEPHOTOBACKID))
        // Shows an already saved back preview; if the path yields no bitmap, nothing is shown.
        showPreview(backPreviewPath)
        setupComposition()
        view.showUploadPhotoButton(documentTypeRepository.getAllowDocumentPhotosFromGallery())
        // eventScreenName is set to "back" in this class, so the non-null assertion holds unless
        // it is reassigned.
        eventsRepository.sendStatusOpenedScreen(eventScreenName!!) {
            showDialogEaAlreadyExists()
        }
    }

    override fun onUsePhotoClicked() {
        // The photo's origin is stored before the document is sent.
        documentTypeRepository.setIsBackPhotoFromGallery(isPhotoFromGallery)
        view.showLoading()
        isRequestInProgress = true
        view.changeToolbarContentColor(R.color.toolbarDarkTextColor)
        doRequest(
            true,
            {
                documentTypeRepository.sendDocument()
            },
            { response ->
                if (response?.responseCode != null && (response.responseCode ?: 0 in 200..299)) {
                    processConclusion(response, false)
                } else {
                    // A 400 reply clears the back image and asks for a retake in a bottom sheet.
                    if ((response?.responseCode ?: 0) == 400) {
                        onRetakeClicked()
                        view.showBottomSheetError(
                            PhotoDocumentErrorUiModel.GeneralError(
                                Localization.translation(TranslationKey.ERRORS_SHARED_BADREQUEST),
                                Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
                            )
                        )
                    } else {
                        // Any other failure shows an error screen whose action retakes; the
                        // preview stays visible behind it.
                        view.showErrorScreen(
                            Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                            Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                            getStringRes(R.string.okay),
                            Localization.translation(TranslationKey.POPUP__CLOSE)
                        ) {
                            onRetakeClicked()
                        }
                        view.changePreviewVisibility(true)
                    }
                }
                // Runs after every branch, so loading is hidden and back navigation is unblocked
                // whatever the outcome.
                view.hideLoading()
                isRequestInProgress = false
            },
            null
        )
    }

    /**
     * Stores both file ids from the server data, either of which may be null, before handing over
     * to onClickAgree.
     */
    override fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean) {
        documentTypeRepository.setFrontId(responseData.fileIds?.front)
        documentTypeRepository.setBackId(responseData.fileIds?.back)
        super.onClickAgree(setupRepository)
    }

    /**
     * The back step never reports a missing front side.
     */
    override fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean = false

    /**
     * Counts a try and shows the missing-back-side error; returning true signals that an error was
     * raised.
     */
    override fun raiseBackSideMissingError(isFrontDocument: Boolean): Boolean {
        documentTypeRepository.incrementTries()
        view.showDocumentError(
            PhotoDocumentErrorUiModel.BackOrFrontSideNotRecognisable(
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBACKSIDE)
            )
        )
        return true
    }

    /**
     * The resized bitmap goes to the back image path and the original to the back preview path,
     * together with gallery metadata, or null for camera shots.
     */
    override fun saveImage(resized: Bitmap, original: Bitmap) {
        val backFile = scaleAndStoreImage(resized, backImagePath())
        val backPreviewFile = scaleAndStoreImage(original, backImagePreviewPath())
        documentTypeRepository.setBackImage(
            backFile,
            backPreviewFile,
            extractImageMetadata(backImageUri)
        )
    }

    /**
     * Back is ignored while a request is running. With a preview open, back acts as a retake and
     * the screen stays; otherwise navigation is allowed.
     */
    override fun shouldNavigateBack(): Boolean {
        return if (!isRequestInProgress) {
            if (isPreviewVisible) {
                onRetakeClicked()
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Both flags are ignored; the stored back image is always shown.
     */
    override fun updatePreviews(single: Boolean, backPhoto: Boolean) {
        view.showPreviewPicture(getBackPath())
    }

    private val backPreviewPath: String?
        get() = documentTypeRepository.getBackPreviewPath()

    private fun getBackPath(): String {
        return documentTypeRepository.getBackPath()
    }

    override fun setupComposition() {
    }

    /**
     * Picks the header from the repository's composition; FRONT_BACK and BOOKLET share the back
     * header.
     */
    private fun updateToolbarTitle(composition: DocumentState) {
        view.changeToolbarTitle(
            when (documentTypeRepository.getComposition()) {
                DocumentState.SINGLE -> Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
                DocumentState.FRONT_BACK -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
                DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
                DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE)
            }
        )
    }
}
