/*
 * Defines the interfaces that link the selfie presenter and its view. SelfiePresenter implements
 * Presenter and drives View. It also calls loading, error, toolbar and finish methods that View
 * inherits from BaseContract.View.
 */
package com.sdk.getidlib.presentation.features.selfie

import android.content.Context
import android.graphics.Bitmap
import com.sdk.getidlib.presentation.global.BaseContract

interface SelfieContract {
    interface Presenter : BaseContract.Presenter<View> {

        fun onCaptureClicked()

        fun onUsePhotoClicked()

        fun onRetakeClicked()

        fun onClickToGoSettings()

        fun onGlobalErrorDismissed()

        fun permissionDenied()

        fun shouldNavigateBack(): Boolean

        /**
         * The bitmap is nullable, and SelfiePresenter ignores a null picture.
         */
        fun onPictureTaken(image: Bitmap?, context: Context)

        val isRequestInProgress: Boolean

        val isAutoCaptureEnabled: Boolean

        val isRTL: Boolean
    }

    interface View: BaseContract.View {

        fun takePicture()

        fun takeVideo()

        fun stopVideo()

        fun changePreviewVisibility(visibility: Boolean)

        fun showPreviewPicture(image: Bitmap)

        fun openAppSettings()

        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)

        fun blink()

        fun captureButtonAvailable()
    }

}
