/*
 * Runs the selfie step. A captured bitmap is held in memory and shown as a preview until the user
 * accepts or retakes it. Accepting writes it to a file and sends it to
 * PhotoRepository.checkSelfie, and the answer passes through the face check and then the
 * passive-liveness check. Each failed check raises the repository's try counter, which decides
 * between a retry sheet, a final error screen and continuing anyway. isRequestInProgress and
 * isPreviewVisible decide how capture, back navigation and error dismissal behave.
 */
package com.sdk.getidlib.presentation.features.selfie

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.selfie.SelfieData
import com.sdk.getidlib.presentation.features.selfie.SelfieContract.Presenter
import com.sdk.getidlib.presentation.features.selfie.SelfieContract.View
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.selfie.SelfieErrorUiModel
import java.io.File

class SelfiePresenter(
    private val photoRepository: PhotoRepository,
    private val documentRepository: DocumentTypeRepository,
    val setupRepository: SetupRepository
) : BasePresenterImpl<View>(), Presenter {

    /**
     * True while a preview is on screen. Back navigation and error dismissal read it to decide
     * between returning to the camera and restoring the preview.
     */
    private var isPreviewVisible: Boolean = false
    override lateinit var view: View

    override var flowScreen: String? = Screens.Selfie.screenKey

    override val isAutoCaptureEnabled: Boolean
        get() = photoRepository.useSelfieAutoCapture

    override var formTitleScreen: String? = null

    private var imageSelfie: Bitmap? = null

    /**
     * Set before a check starts and cleared when it ends. While it is true, the photo cannot be
     * submitted twice and back navigation is blocked.
     */
    override var isRequestInProgress: Boolean = false
        private set

    override var eventScreenName: String? = "selfie"

    override val isRTL: Boolean
        get() = documentRepository.getIsRTL()

    init {
        // Restores a selfie file already stored in the repository, so that onStart can show it
        // again as the preview.
        imageSelfie = BitmapFactory.decodeFile(photoRepository.getSelfieMediaPic()?.path)
    }

    /**
     * Increments the tries before comparing. For example, with numberOfValidationRetries at 3, the
     * first two failures (tries 1 and 2) run failureAction. The third (tries 3) shows the final
     * error screen if showErrorAfterFailedValidation is true, and otherwise runs continueAction. A
     * null continueAction at the limit does nothing.
     */
    private fun handleFailure(failureAction: () -> Unit, continueAction: (() -> Unit)? = null) {
        photoRepository.incrementTries()
        val isFailedValidationLimitReached = photoRepository.tries >= photoRepository.numberOfValidationRetries
        val shouldShowErrorHandling = photoRepository.showErrorAfterFailedValidation()
        if (isFailedValidationLimitReached && shouldShowErrorHandling) {
            view.showErrorScreen(
                Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                null,
                null
            )
        } else if (isFailedValidationLimitReached) {
            continueAction?.invoke()
        } else {
            failureAction()
        }
    }

    private fun handlePassiveLivenessResponse(response: SelfieData?) {
        // A response without passive-liveness data goes straight to onClickAgree, with no liveness
        // check.
        val passiveLivenessData = response?.passiveLiveness
        if (passiveLivenessData != null) {
            // A null isAlive counts as not alive.
            val isUserAlive = passiveLivenessData.isAlive ?: false
            if (isUserAlive) {
                onClickAgree(setupRepository)
            } else {
                handleFailure(
                    failureAction = {
                        view.showBottomSheetError(SelfieErrorUiModel.SelfieRetry)
                    },
                    continueAction = {
                        onClickAgree(setupRepository)
                    }
                )
            }
            // The liveness data is stored after either outcome, but only when it exists.
            photoRepository.setPassiveLivenessData(passiveLivenessData)
        } else {
            onClickAgree(setupRepository)
        }
    }

    private fun handleSendImageResponse(
        response: SelfieData?,
        imageFile: File
    ) {
        // Any non-2xx code, or a null response (treated as code 0), skips both branches and only
        // reaches clearData.
        isRequestInProgress = true

        if ((response?.responseCode ?: 0) in 200..299) {
            if (response?.conclusion == "ok") {

                // The file id and the selfie file are recorded before the liveness check, so they
                // are kept even if liveness then fails.
                photoRepository.addFileId(response.fileId)
                photoRepository.onUpdateSelfieMediaPic(imageFile)

                handlePassiveLivenessResponse(response = response)
            } else {
                handleFailure(
                    failureAction = {
                        view.showBottomSheetError(SelfieErrorUiModel.NoFaceDetected)
                    },
                    continueAction = {
                        onClickAgree(setupRepository)
                    }
                )
            }
        }

        // clearData is a local helper that runs after every outcome. It re-enables capture, hides
        // the loading indicator and ends the in-progress state set at the top.
        fun clearData() {
            view.captureButtonAvailable()
            view.hideLoading()
            isRequestInProgress = false
        }

        clearData()
    }

    private fun saveImage(image: Bitmap, context: Context) {
        isRequestInProgress = true
        view.showLoading()

        // The bitmap is turned into a file before the request, and the same File is passed on to
        // handleSendImageResponse for storage.
        val imageFile = getFileImage(image, context)

        doRequest(
            false,
            {
                photoRepository.checkSelfie(imageFile)
            },
            { data ->
                handleSendImageResponse(data, imageFile)
            },
            { error ->
                isRequestInProgress = false
                // The lambda returns whether it handled the error. Only "no-face" is handled here,
                // and it counts as a failed try like a face-check rejection.
                var isAlreadyHandled = false

                if (error == "no-face") {
                    handleFailure(
                        failureAction = {
                            view.showBottomSheetError(SelfieErrorUiModel.NoFaceDetected)
                        },
                        continueAction = {
                            onClickAgree(setupRepository)
                        }
                    )
                    isAlreadyHandled = true
                }

                isAlreadyHandled
            }
        )
    }

    /**
     * Clears both the in-memory bitmap and the repository's stored selfie, so a later init or
     * onStart does not bring the rejected picture back.
     */
    private fun cleanPreviouslyTakenImage() {
        imageSelfie = null
        photoRepository.onUpdateSelfieMediaPic(null)
    }

    override fun onCaptureClicked() {
        view.takePicture()
        view.blink()
    }

    override fun onUsePhotoClicked() {
        // Submits only when a picture exists and no check is running, and only while the view
        // supplies a context.
        if (imageSelfie != null && !isRequestInProgress) {
            view.viewContext?.let { saveImage(imageSelfie!!, context = it) }
        }
    }

    override fun onRetakeClicked() {
        cleanPreviouslyTakenImage()
        view.changePreviewVisibility(false)
        isPreviewVisible = false
    }

    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(true)
    }

    /**
     * Returns false and does nothing while a check is running. If a preview is shown, back acts as
     * retake and also returns false. Only from the bare camera does it return true.
     */
    override fun shouldNavigateBack(): Boolean {
        var shouldNavigateBack = false

        if (!isRequestInProgress) {
            if (isPreviewVisible) {
                onRetakeClicked()
            } else {
                shouldNavigateBack = true
            }
        }

        return shouldNavigateBack
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        changeToolbarTitle()
        view.setLogo(setupRepository.customLogo)

        // A selfie restored in init or taken before the screen restarted is shown again as the
        // preview.
        if (imageSelfie != null) {
            showPreview(imageSelfie!!)
            isPreviewVisible = true
        }
    }

    override fun onClickToGoSettings() {
        view.openAppSettings()
        // Reports the permission denial as a flow failure with DENY_PERMISSION before closing the
        // screen.
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    override fun onGlobalErrorDismissed() {
        // Repeats the limit test from handleFailure without incrementing the tries, so a dismissed
        // final error screen closes the step. Any other dismissal brings back the preview state as
        // it was.
        val isFailedValidationLimitReached = photoRepository.tries >= photoRepository.numberOfValidationRetries
        val shouldShowErrorHandling = photoRepository.showErrorAfterFailedValidation()
        if (isFailedValidationLimitReached && shouldShowErrorHandling) {
            view.finish()
        } else {
            view.changePreviewVisibility(isPreviewVisible)
        }
    }

    private fun changeToolbarTitle() {
        view.changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
    }

    private fun showPreview(image: Bitmap) = view.apply {
        changePreviewVisibility(true)
        showPreviewPicture(image)
        view.hideLoading()
    }

    private fun getFileImage(image: Bitmap, context: Context): File {
        // Builds the path from the app's files directory and the text "selfie", then gets the File
        // for that path and bitmap from FileEncodeUtils.
        val mediaPic = context.filesDir.absolutePath + "SELFIE".lowercase()
        return FileEncodeUtils().getImageFile(mediaPic, image)
    }

    override fun onPictureTaken(image: Bitmap?, context: Context) {
        // A null capture is ignored. A valid one is only kept and previewed here, and nothing is
        // uploaded until onUsePhotoClicked.
        if (image == null) return

        imageSelfie = image
        showPreview(image)
        isPreviewVisible = true
    }
}
