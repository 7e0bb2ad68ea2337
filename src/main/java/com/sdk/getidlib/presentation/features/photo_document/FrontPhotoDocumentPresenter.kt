/*
 * Runs the front-side photo step of the document capture flow, taking a picture from the camera or
 * the gallery, storing scaled copies in the document type repository and uploading them when the
 * user accepts. The camera and gallery handlers set the gallery flag and source URI, then hand off
 * to onPictureTaken, and saveImage later reads that URI for metadata. onUsePhotoClicked sends the
 * document and routes by response code, while isRequestInProgress and isPreviewVisible decide
 * whether back navigation leaves the screen. On start the active flow list is first rebuilt with a
 * back-photo entry for two-sided documents, then filtered again without it.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

class FrontPhotoDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) : BasePhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository) {
    override var flowScreen: String? = Screens.FrontPhotoDocument.screenKey

    /**
     * Set true when an upload starts and false in the response callback, and only this class can
     * change it.
     */
    override var isRequestInProgress: Boolean = false
        private set

    /**
     * Both paths are read from the repository on each access, not cached.
     */
    private val frontPath: String?
        get() = documentTypeRepository.getFrontPath()
    private val frontPreviewPath: String?
        get() = documentTypeRepository.getFrontPreviewPath()

    override var eventScreenName: String? = null

    /**
     * Holds a URI only for gallery picks and is reset to null for camera shots, so
     * extractImageMetadata gets null for camera photos.
     */
    private var frontImageUri: Uri? = null
    private var isPhotoFromGallery = false

    override fun setupComposition() {}
    override fun updatePreviews(single: Boolean, backPhoto: Boolean) {}

    private fun sendEventOpenedScreen() {
        // A single-sided document reports "front-or-single", and any other reports "front".
        eventScreenName = if (docTypeSingle) "front-or-single" else "front"

        // re-insert the back photo screen for documents that have two sides
        val backScreenPdeProps = ScreenFlowItem(
            name = Screens.BackPhotoDocument.screenKey,
            isActive = true,
            hasSubPref = false
        )

        // Removing every existing back-photo entry first keeps the insert below from adding a
        // duplicate.
        val flowsFiltered = flowRepository.getActiveFlows().filterNot {
            it.name == Screens.BackPhotoDocument.screenKey
        } as ArrayList

        if (!docTypeSingle && !flowsFiltered.contains(backScreenPdeProps))
            // Inserting at the next-screen index places the back-photo step directly after the
            // current screen.
            flowsFiltered.add(flowRepository.getIndexNextScreen(), backScreenPdeProps)

        flowRepository.updateFlowsList(flowsFiltered)

        // The screen name was assigned just above, so it is non-null here, and the callback shows
        // the already-exists dialog.
        eventsRepository.sendStatusOpenedScreen(screen = eventScreenName!!) {
            showDialogEaAlreadyExists()
        }
    }

    /**
     * Bottom-first documents (TOP_BOTTOM) get the bottom-page header, and front-back and booklet
     * documents share the front header.
     */
    private fun updateToolbarTitle(composition: DocumentState) {
        val title = when (composition) {
            DocumentState.SINGLE -> Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
            DocumentState.FRONT_BACK, DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
            DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE)
        }
        view.changeToolbarTitle(title)
    }

    override fun onStart() {
        super.onStart()

        with(view) {
            changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
            changePageTitle(Localization.translation(TranslationKey.DOCUMENT_TAKEPHOTOID))

            showPreview(frontPreviewPath)
            setupComposition()

            showUploadPhotoButton(documentTypeRepository.getAllowDocumentPhotosFromGallery())
        }

        // The event and flow rebuild run before the filter below, so the back-photo and
        // front-action entries end up absent after onStart.
        sendEventOpenedScreen()

        // drop the back photo and front action screens from the active flow
        flowRepository.updateFlowsList(flowRepository.getActiveFlows().filter { it.name != Screens.BackPhotoDocument.screenKey && it.name != Screens.FrontDocumentAction.screenKey })
    }

    /**
     * The front screen never reports a missing back side, so it returns false without side
     * effects.
     */
    override fun raiseBackSideMissingError(isFrontDocument: Boolean): Boolean {
        return false
    }

    /**
     * A try is counted before the error is shown, and returning true signals that an error was
     * raised.
     */
    override fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean {
        documentTypeRepository.incrementTries()
        view.showDocumentError(
            PhotoDocumentErrorUiModel.BackOrFrontSideNotRecognisable(
                Localization.translation(
                    TranslationKey.DOCUMENT_ERRORS_MISSINGFRONTSIDE
                )
            )
        )
        return true
    }

    private fun clearImage() {
        documentTypeRepository.clearFront()
    }

    override fun onContinueClicked() {
        proceedWithNextStep(currentResponseData, true)
    }

    override fun onRetakeFromErrorClicked() = onRetakeClicked()

    /**
     * Clearing the stored front and marking the preview hidden means the next back press leaves
     * the screen.
     */
    override fun onRetakeClicked() {
        clearImage()
        view.changePreviewVisibility(visibility = false)
        isPreviewVisible = false
    }

    override fun saveImage(resized: Bitmap, original: Bitmap) {

        // The resized bitmap becomes the uploaded image, and the original is stored as the
        // preview.
        val finalImage = scaleAndStoreImage(resized, frontImagePath())
        val previewImage = scaleAndStoreImage(original, frontImagePreviewPath())

        documentTypeRepository.setFrontImage(finalImage, previewImage, extractImageMetadata(frontImageUri))
    }

    override fun onPictureFromGalleryUploaded(
        image: Bitmap?,
        previewImage: Bitmap?,
        requireContext: Context,
        uri: Uri
    ) {
        // send event about document upload from gallery
        eventsRepository.sendStatusOpenedScreen(screen = "document-from-gallery") {
            showDialogEaAlreadyExists()
        }

        // Source flags are recorded before onPictureTaken so later steps see the correct origin.
        isPhotoFromGallery = true
        frontImageUri = uri
        onPictureTaken(image, previewImage, requireContext)
    }

    override fun onPictureFromCameraTaken(
        image: Bitmap?,
        previewImage: Bitmap?,
        requireContext: Context
    ) {
        isPhotoFromGallery = false
        frontImageUri = null
        onPictureTaken(image, previewImage, requireContext)
    }

    /**
     * During an upload back is blocked, with a visible preview it acts as retake and returns
     * false, and otherwise it returns true to navigate away.
     */
    override fun shouldNavigateBack(): Boolean {
        if (!isRequestInProgress) {
            return if (isPreviewVisible) {
                onRetakeClicked()
                false
            } else {
                true
            }
        }
        return false
    }

    override fun docSidesConclusionOther() {}

    override fun onUsePhotoClicked() {

        // The gallery flag is persisted before sending so the repository knows the photo's origin.
        documentTypeRepository.setIsFrontPhotoFromGallery(isPhotoFromGallery)

        view.showLoading()
        isRequestInProgress = true

        view.changeToolbarContentColor(R.color.toolbarDarkTextColor)

        doRequest(
            true,
            { documentTypeRepository.sendDocument() },
            { response ->
                when (response?.responseCode) {
                    in 200..299 -> processConclusion(response!!, true)
                    // A 400 resets to retake with a bottom sheet, and any other code, or a null
                    // response, falls to the generic error screen.
                    400 -> {
                        onRetakeClicked()
                        view.showBottomSheetError(
                            PhotoDocumentErrorUiModel.GeneralError(
                                title = Localization.translation(TranslationKey.ERRORS_SHARED_BADREQUEST),
                                description = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
                            )
                        )
                    }

                    else -> {
                        view.showErrorScreen(
                            Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                            Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                            getStringRes(R.string.okay),
                            Localization.translation(TranslationKey.POPUP__CLOSE)
                        )
                    }
                }
                // Loading is hidden and the in-progress flag cleared after every branch.
                view.hideLoading()
                isRequestInProgress = false
            },
            null
        )
    }

    override fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean) {
        // The front file id is stored before branching, and onContinueClicked always passes true,
        // which leads to onClickAgree instead of the back photo.
        documentTypeRepository.setFrontId(responseData.fileIds?.front)

        if (bCanProceed) {
            onClickAgree(setupRepository)
        } else {
            goToBackDocumentPhoto()
        }
    }
}
