/*
 * Defines the interfaces that link the document photo screen's presenter and its view. The
 * presenter takes user and camera events, such as capture, retake, permission denial and a picture
 * from the camera or the gallery, and exposes read-only state flags. The view exposes the preview,
 * permission, continue-mode and error actions that the presenter drives.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper

interface PhotoDocumentContract {
    interface Presenter : BaseContract.Presenter<View> {

        fun onCaptureClicked()

        fun onContinueClicked()

        fun onRetakeClicked()

        fun onUsePhotoClicked()

        fun onClickToGoSettings()

        fun permissionDenied(permissionName: String)

        fun onPictureTaken(image: Bitmap?, previewImage: Bitmap?, context: Context)

        fun onRetakeFromErrorClicked()

        fun setContinueMode(bContinue: Boolean, data: DocumentData)

        fun onPictureFromCameraTaken(image: Bitmap?, previewImage: Bitmap?, context: Context)

        /**
         * Unlike the camera callback, a gallery upload also passes the Uri of the picked image
         * along with the two bitmaps.
         */
        fun onPictureFromGalleryUploaded(image: Bitmap?, previewImage: Bitmap?, context: Context, selectedImageUri: Uri)

        fun shouldShowUploadPhotoButton(): Boolean

        fun shouldNavigateBack(): Boolean

        val isRTL: Boolean

        val isPreviewShowed: Boolean

        val isRequestInProgress: Boolean

        val isSwitchShapeAllowed: Boolean

        val isAutoCaptureEnabled: Boolean
    }

    interface View: PhotoDocumentShowErrorHelper.View {
        fun showUploadPhotoButton(show: Boolean)

        fun changePreviewVisibility(visibility: Boolean)

        fun changePageTitle(title: String)

        fun setContinueMode(bContinue: Boolean)

        fun showWarning()

        fun openAppSettings()

        fun blink()

        fun takePicture()

        fun showPreviewPicture(image: Bitmap)

        fun showPreviewPicture(imagePath: String)

        /**
         * Both texts default to empty strings, so a call that only hides the layout can pass the
         * visibility flag alone.
         */
        fun changePermissionLayoutVisibility(
            visibility: Boolean,
            permission: String = "",
            permissionDescription: String = ""
        )
    }

}
