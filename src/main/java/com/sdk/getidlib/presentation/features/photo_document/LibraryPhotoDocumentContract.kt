/*
 * Defines the contract between the gallery document screen and its presenter. The view renders the
 * previews, document state, accept button, permission layout and settings, and the presenter
 * stores picked images and reports whether a send is in progress.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper

interface LibraryPhotoDocumentContract {
    interface View : PhotoDocumentShowErrorHelper.View {

        fun setDocState(docType: DocumentState)

        fun showFrontPreview(path: String?, isSingleImage: Boolean)

        fun showBackPreview(path: String?)

        fun changeAcceptButtonState(acceptButtonEnabled: Boolean)

        /**
         * The presenter passes its isFrontDocument flag here, so true clears the front preview and
         * false clears the back preview.
         */
        fun clearPreview(clearFront: Boolean)

        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)

        fun openAppSettings()

    }

    interface Presenter : BaseContract.Presenter<View> {

        fun isRequestInProgress(): Boolean

        fun changeAcceptButtonState(acceptButtonEnabled: Boolean)

        fun isRTL(): Boolean

        fun onClickGoToSettings()

        fun permissionDenied()

        /**
         * The URI is kept so EXIF metadata can be read from it; the context is needed to open that
         * URI.
         */
        fun saveImage(
            image: Bitmap,
            requireContext: Context,
            imageType: ImageType,
            uri: Uri
        )

    }
}
