/*
 * Holds the logic shared by document photo presenters: capture, camera and gallery permission
 * messages, preview display, EXIF extraction and inserting back-side screens into the flow.
 * Subclasses provide saveImage. onPictureTaken calls it after showing the preview and storing the
 * Context that extractImageMetadata later uses to open the Uri. isPreviewVisible is shared state:
 * onPictureTaken sets it, isPreviewShowed and subclasses read it. The camera settings are read
 * from documentTypeRepository on each access.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.MataDataValue
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.common.ActionBarMode
import exif.ExifReader
import java.io.InputStream

abstract class BasePhotoDocumentPresenter(
    documentTypeRepository: DocumentTypeRepository,
    formRepository: FormRepository,
    setupRepository: SetupRepository
) : PhotoDocumentAnalyzerPresenter<PhotoDocumentContract.View>(
    documentTypeRepository,
    formRepository,
    setupRepository
), PhotoDocumentContract.Presenter {

    override lateinit var view: PhotoDocumentContract.View
    /**
     * Set to true on every picture callback, even when the bitmaps are null; subclasses reset it
     * on retake.
     */
    var isPreviewVisible: Boolean = false
    override var formTitleScreen: String? = null

    /**
     * Inserts the item at indexNextScreen so it becomes the next screen, and skips it if an equal
     * item is already in the list. The list is written back through updateFlowsList in either
     * case.
     */
    private fun addFlowItem(flowItemKey: String) {
        val item = ScreenFlowItem(flowItemKey, true)
        val flowsList: MutableList<ScreenFlowItem> = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!flowsList.contains(item)) {
            flowsList.add(flowRepository.indexNextScreen, item)
        }
        flowRepository.updateFlowsList(flowsList)
    }

    /**
     * Both items are inserted at indexNextScreen. If that index is unchanged between the calls,
     * the guideline lands first: [A, B] with index 1 becomes [A, BackPhoto, B], then [A,
     * BackAction, BackPhoto, B].
     */
    fun goToBackDocumentPhoto() {
        addFlowItem(Screens.BackPhotoDocument.screenKey)
        if (documentTypeRepository.isShowGuideline) addFlowItem(Screens.BackDocumentAction.screenKey)
        navigateToNextFlowScreen()
    }

    private fun initWarningHint() {
        // The warning appears only when "signature" is among the required fields.
        if (documentTypeRepository.getRequiredFields().contains("signature")) {
            view.showWarning()
        }
    }

    /**
     * Loading is shown before capture and hidden again in onPictureTaken.
     */
    override fun onCaptureClicked() {
        view.showLoading()
        view.takePicture()
        view.blink()
    }

    /**
     * Going to settings is reported as a DENY_PERMISSION verification failure, and the screen is
     * then finished.
     */
    override fun onClickToGoSettings() {
        view.openAppSettings()
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    /**
     * Loading is hidden and the preview flag is set in every case. Only when both bitmaps exist is
     * the preview shown, the context stored and saveImage called; the context comes first because
     * saveImage may read metadata through it.
     */
    override fun onPictureTaken(resized: Bitmap?, original: Bitmap?, requireContext: Context) {
        view.hideLoading()
        isPreviewVisible = true
        if (resized != null && original != null) {
            showPreview(original)
            context = requireContext
            saveImage(resized, original)
        }
    }

    /**
     * Returns null for a null Uri or when no stream opens. Each tag value fills both fields of its
     * MataDataValue.
     */
    fun extractImageMetadata(uri: Uri?): MetaData? {
        return if (uri != null) {
            val inputStream: InputStream? =
                context.contentResolver.openInputStream(uri)
            inputStream?.let {
                val exifReader = ExifReader(it)
                val make = exifReader.readTag("Make")
                val model = exifReader.readTag("Model")
                val software = exifReader.readTag("Software")
                val originalDate = exifReader.readTag("DateTimeOriginal")
                val editDate = exifReader.readTag("DateTime")
                exifReader.close()

                val orientation = exifReader.readTag("Orientation")

                MetaData(
                    MataDataValue(
                        make,
                        make
                    ),
                    MataDataValue(
                        model,
                        model
                    ),
                    MataDataValue(
                        software,
                        software
                    ),
                    MataDataValue(
                        originalDate,
                        originalDate
                    ),
                    MataDataValue(
                        editDate,
                        editDate
                    ),
                    MataDataValue(
                        orientation,
                        orientation
                    )
                )
            }
        } else {
            null
        }
    }

    /**
     * Runs the shared screen setup in a fixed order and switches the toolbar to back mode.
     */
    override fun onStart() {
        updateCurrentFlowScreen()
        initStateButtonAgree()
        initAgreeButtonTitle()
        initWarningHint()
        view.changeToolbarMode(ActionBarMode.BACK)
    }

    /**
     * Camera denial and the two gallery permissions get their own texts; other permission names
     * change nothing.
     */
    override fun permissionDenied(permissionName: String) {
        when (permissionName) {
            Manifest.permission.CAMERA -> view.changePermissionLayoutVisibility(
                true,
                Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA),
                Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
            )

            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES ->
                view.changePermissionLayoutVisibility(
                    true,
                    Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOGALLERY),
                    Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOGALLERYDESCRIPTION_MOBILE)
                )
        }
    }

    /**
     * Only the flag reaches the view; the data argument is not used here.
     */
    override fun setContinueMode(bContinue: Boolean, data: DocumentData) {
        view.setContinueMode(bContinue)
    }

    abstract fun saveImage(resized: Bitmap, original: Bitmap)

    fun showPreview(image: Bitmap): PhotoDocumentContract.View {
        view.changePreviewVisibility(true)
        view.showPreviewPicture(image)
        return view
    }

    /**
     * Loads the bitmap from the path; if none is decoded, the preview is left as it was. Returns
     * the view either way.
     */
    fun showPreview(imagePath: String?): PhotoDocumentContract.View {
        val bitmap = BitmapUtil.getImage(imagePath)
        if (bitmap != null) {
            showPreview(bitmap)
        }
        return view
    }

    override val isRTL: Boolean
        get() = documentTypeRepository.getIsRTL()

    /**
     * Switching is allowed when no default shape is set or when it equals "switchable".
     */
    override val isSwitchShapeAllowed: Boolean
        get() = documentTypeRepository.getDefaultFrameShape() == null ||
                documentTypeRepository.getDefaultFrameShape() == "switchable"

    override val isAutoCaptureEnabled: Boolean
        get() = documentTypeRepository.getUseDocumentAutoCapture()

    override val isPreviewShowed: Boolean
        get() = isPreviewVisible

    override fun shouldShowUploadPhotoButton(): Boolean {
        return documentTypeRepository.getAllowDocumentPhotosFromGallery()
    }
}
