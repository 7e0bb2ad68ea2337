/*
 * Handles the screen where the user picks document images from the gallery. saveImage scales and
 * stores each picked bitmap as the front or back image in the document type repository, together
 * with EXIF metadata read from its URI. It then sends the document, with only one request allowed
 * at a time, and routes the response code to processConclusion, a bad-request sheet or a generic
 * error. The two raise…MissingError methods either move a lone image to the other side or count a
 * try and show an error. updatePreviews and changeAcceptButtonState keep the previews and the
 * accept button in step with the paths stored in the repository.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.MataDataValue
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.model.entity.documents.PhotoIssues
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel
import exif.ExifReader

internal class LibraryDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) :
    PhotoDocumentAnalyzerPresenter<LibraryPhotoDocumentContract.View>(
        documentTypeRepository,
        formRepository,
        setupRepository
    ),
    LibraryPhotoDocumentContract.Presenter {

    override lateinit var view: LibraryPhotoDocumentContract.View
    override var flowScreen: String? = Screens.LibraryPhotoDocument.screenKey
    override var eventScreenName: String? = "document-from-gallery"

    override var formTitleScreen: String? = null

    private var backImageUri: Uri? = null
    private var frontImageUri: Uri? = null

    /**
     * Set before doRequest and reset in its callback, so a second saveImage call cannot start
     * another send while one is pending; isRequestInProgress exposes it.
     */
    private var requestSend = false

    override fun isRequestInProgress(): Boolean = requestSend

    private fun changeToolbarTitle() {
        view.changeToolbarTitle(Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO))
    }

    /**
     * Returns null when the URI is null or the content resolver cannot open a stream. Otherwise it
     * reads six EXIF tags and stores each value as both fields of a MataDataValue. It needs
     * context to be set, which saveImage does first.
     */
    private fun extractImageMetadata(uri: Uri?): MetaData? {
        return uri?.let { imageUri ->
            context.contentResolver.openInputStream(imageUri)?.let { inputStream ->
                val exifReader = ExifReader(inputStream)
                val make = exifReader.readTag("Make")
                val model = exifReader.readTag("Model")
                val software = exifReader.readTag("Software")
                val dateTimeOriginal = exifReader.readTag("DateTimeOriginal")
                val dateTime = exifReader.readTag("DateTime")
                exifReader.close()
                val orientation = exifReader.readTag("Orientation")

                val metaData = MetaData(
                    make = MataDataValue(make, make),
                    model = MataDataValue(model, model),
                    software = MataDataValue(software, software),
                    dateTimeOriginal = MataDataValue(dateTimeOriginal, dateTimeOriginal),
                    dateTime = MataDataValue(dateTime, dateTime),
                    orientation = MataDataValue(orientation, orientation)
                )
                Log.i("TAG", "Image Metadata: $metaData")
                metaData
            }
        }
    }

    /**
     * Both paths are read from the repository on every access, so they reflect the latest set or
     * clear call.
     */
    private val backPath: String?
        get() = documentTypeRepository.backPath

    private val frontPath: String?
        get() = documentTypeRepository.frontPath

    private fun sendEventOpenedScreen() {
        // Overwrites the initial "document-from-gallery" value when onStart runs.
        eventScreenName = if (docTypeSingle) "front-or-single" else "front"
        eventsRepository.sendStatusOpenedScreen(
            eventScreenName!!,
            action = {
                showDialogEaAlreadyExists()
            }
        )
    }

    /**
     * In a TOP_BOTTOM composition the back side is reported as the missing top page; otherwise it
     * is reported as the missing back side.
     */
    private fun showBackMissingError() {
        val errorMessage =
            if (documentTypeRepository.getComposition() == DocumentState.TOP_BOTTOM)
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGTOPPAGE)
            else
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBACKSIDE)

        showError(
            title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
            errorMessage
        )
    }

    /**
     * Mirror of showBackMissingError: in a TOP_BOTTOM composition the front side is reported as
     * the missing bottom page.
     */
    private fun showFrontMissingError() {
        val errorMessage =
            if (documentTypeRepository.getComposition() == DocumentState.TOP_BOTTOM)
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBOTTOMPAGE)
            else
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGFRONTSIDE)

        showError(
            title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
            errorMessage
        )
    }

    /**
     * Decodes the image at backPath, writes it to the front image path and registers it as the
     * front with the back URI's metadata. It does nothing if decoding returns null and does not
     * clear the back; updatePreviews does that.
     */
    private fun storeBackAsFront() {
        BitmapUtil.getImage(backPath)?.let { bitmap ->
            val file = FileEncodeUtils().getImageFile(frontImagePath(), bitmap)
            documentTypeRepository.setFrontImage(
                file,
                null,
                extractImageMetadata(backImageUri)
            )
        }
    }

    private fun storeFrontAsBack() {
        BitmapUtil.getImage(frontPath)?.let { bitmap ->
            val file = FileEncodeUtils().getImageFile(backImagePath(), bitmap)
            documentTypeRepository.setBackImage(file, null, extractImageMetadata(frontImageUri))
        }
    }

    /**
     * A true argument passes straight through. A false one is recomputed from the stored paths.
     * For example, a single-image document with only a front enables the button, while a two-sided
     * one with only a front leaves it disabled.
     */
    override fun changeAcceptButtonState(acceptButtonEnabled: Boolean) {
        var enableButton = acceptButtonEnabled
        if (!enableButton) {
            val frontPressed = frontPath != null
            val backPressed = backPath != null
            enableButton =
                if (docTypeSingle) frontPressed else frontPressed && backPressed
        }
        view.changeAcceptButtonState(enableButton)
    }

    /**
     * Drops any side the server has not assigned a file id to, then refreshes the previews without
     * merging sides.
     */
    override fun docSidesConclusionOther() {
        if (documentTypeRepository.frontId == null) documentTypeRepository.clearFront()
        if (documentTypeRepository.backId == null) documentTypeRepository.clearBack()
        updatePreviews(docTypeSingle, false)
    }

    override fun handlePhotoIssues(issue: PhotoIssues?) {
        // The issue text is passed as the title, with an empty message.
        showError(getPhotoIssueMessage(issue), String.empty)
    }

    override fun isRTL(): Boolean {
        return documentTypeRepository.getIsRTL()
    }

    override fun onClickGoToSettings() {
        view.openAppSettings()
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    override fun onStart() {
        updateCurrentFlowScreen()
        initStateButtonAgree()
        initAgreeButtonTitle()

        // setup temlate
        view.changeToolbarMode(ActionBarMode.BACK)
        changeToolbarTitle()
        view.setLogo(setupRepository.getCustomLogo())

        val frontDocRes = frontPath
        view.showFrontPreview(frontDocRes, isSingleImage = docTypeSingle)
        val backDocRes = backPath
        view.showBackPreview(backDocRes)
        // With no image stored yet, the view gets the default composition; otherwise it gets the
        // composition already in the repository.
        if (frontDocRes == null && backDocRes == null) {
            view.setDocState(documentTypeRepository.getDefaultComposition())
        } else {
            view.setDocState(documentTypeRepository.getComposition())
        }

        // Both sides are flagged as gallery photos, whichever side the user later picks.
        documentTypeRepository.setIsFrontPhotoFromGallery(true)
        documentTypeRepository.setIsBackPhotoFromGallery(true)
        // всё что ниже инкапсулировано в презентере
        // и не требует действий со стороны фрагмента

        sendEventOpenedScreen()
    }

    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(true)
    }

    /**
     * The back id is set only when the response has one, so a missing back never overwrites a
     * stored id with null.
     */
    override fun proceedWithNextStep(responseData: DocumentData, bCanProceed: Boolean) {
        responseData.fileIds?.let { ids ->
            documentTypeRepository.setFrontId(ids.front)
            ids.back?.let { back -> documentTypeRepository.setBackId(back) }
        }
        changeAcceptButtonState(bCanProceed)
    }

    /**
     * Only acts for the back or single button (isFrontDocument false). With no front stored, the
     * back image is copied into the front slot. Otherwise a try is counted and an error is shown.
     * Unless skipping is allowed, the back preview and back image are then cleared. Returns true
     * only when the error was shown.
     */
    override fun raiseBackSideMissingError(
        isFrontDocument: Boolean
    ): Boolean {
        var showError = false

        // Consider pressing Back Photo button or Single Photo button

        if (!isFrontDocument) {
            if (frontPath == null) {
                storeBackAsFront()
                updatePreviews(docTypeSingle, isFrontDocument)
            } else {
                documentTypeRepository.incrementTries()
                showBackMissingError()
                showError = true
            }

            if (!isAllowedToSkip()) {
                view.clearPreview(isFrontDocument)
                documentTypeRepository.clearBack()
            }
        }
        // Runs for both values of isFrontDocument; a false result from isAllowedToSkip falls back
        // to the path check in changeAcceptButtonState.
        changeAcceptButtonState(isAllowedToSkip())

        return showError
    }

    /**
     * Mirror of raiseBackSideMissingError for the front button: it acts only when isFrontDocument
     * is true, copying the front into the back slot when no back exists.
     */
    override fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean {
        var showError = false

        // Consider pressing Front Photo button or ID Photo button only

        if (isFrontDocument) {
            if (backPath == null) {
                storeFrontAsBack()
                updatePreviews(docTypeSingle, isFrontDocument)
            } else {
                documentTypeRepository.incrementTries()
                showFrontMissingError()
                showError = true
            }
            if (!isAllowedToSkip()) {
                view.clearPreview(isFrontDocument)
                documentTypeRepository.clearFront()
            }
        }
        changeAcceptButtonState(isAllowedToSkip())

        return showError
    }

    override fun saveImage(
        image: Bitmap,
        requireContext: Context,
        imageType: ImageType,
        uri: Uri
    ) {
        // Assigned first because extractImageMetadata reads through this context's content
        // resolver.
        context = requireContext
        // Every ImageType except BACK is stored as the front image.
        val isFacePhoto = imageType != ImageType.BACK

        if (isFacePhoto) {
            this.frontImageUri = uri
            val file = scaleAndStoreImage(
                image,
                frontImagePath()
            )
            documentTypeRepository.setFrontImage(file, null, extractImageMetadata(uri))
        } else {
            this.backImageUri = uri
            val file = scaleAndStoreImage(
                image,
                backImagePath()
            )
            documentTypeRepository.setBackImage(file, null, extractImageMetadata(uri))
        }

        // Loading is shown even when a request is already pending; in that case the image is
        // stored but no new send starts here.
        view.showLoading()
        if (!requestSend) {
            requestSend = true
            view.changeAcceptButtonState(false)

            doRequest(
                true,
                { documentTypeRepository.sendDocument() },
                {
                    requestSend = false
                    // A null response or any code outside 2xx and 400 falls to the generic error.
                    // A 2xx response goes to processConclusion with the side flag of this call.
                    when (it?.responseCode) {
                        in 200..299 -> processConclusion(it!!, isFacePhoto)
                        400 -> {
                            view.showBottomSheetError(
                                PhotoDocumentErrorUiModel.GeneralError(
                                    title = Localization.translation(
                                        TranslationKey.ERRORS_SHARED_BADREQUEST
                                    ),
                                    description = Localization.translation(
                                        TranslationKey.GLOBAL_SHARED_PLEASERETAKE
                                    ),
                                )
                            )
                        }
                        else -> view.showError("Oops: Something else went wrong")
                    }
                    // Runs after every branch of the response, so the loader shown above is always
                    // hidden once the request returns.
                    view.hideLoading()
                },
                null
            )
        }
    }

    /**
     * Delegates to proceedWithNextStep with the arguments in the other order.
     */
    override fun setContinueMode(bContinue: Boolean, data: DocumentData) {
        proceedWithNextStep(data, bContinue)
    }

    override fun setupComposition() {
        view.setDocState(documentTypeRepository.getComposition())
    }

    /**
     * Only single with backPhoto true merges sides. Example from raiseFrontSideMissingError on a
     * single document: the front is first copied to the back, then here copied back to the front,
     * and the back is cleared. With any other combination only the previews are refreshed.
     */
    override fun updatePreviews(
        single: Boolean,
        backPhoto: Boolean
    ) {
        // reorganize photos as front/back become single
        if (single && backPhoto) {
            // only front document available
            storeBackAsFront()
            documentTypeRepository.clearBack()
        }

        // update previews
        view.showFrontPreview(frontPath, isSingleImage = single)
        view.showBackPreview(backPath)
    }
}
