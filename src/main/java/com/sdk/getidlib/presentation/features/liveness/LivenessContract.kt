/*
 * Pairs the liveness check view with its presenter: the presenter receives camera frames,
 * permission outcomes and dialog clicks, and the view shows loading, status, warning and command
 * prompts. Only signatures are declared here.
 */
package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.presentation.global.BaseContract

interface LivenessContract {

    interface View : BaseContract.View {
        fun showLivenessLoading(text: String)
        fun showLivenessCheckStatusOk()
        fun showLivenessCheckStatusError(text: String)
        fun showLivenessInfoDialog()
        fun hideLivenessCommandDialog()
        /**
         * Takes two texts: one for what was detected and one for the task that was asked.
         */
        fun showLivenessWarningOtherAction(detected: String, task: String)
        fun showLivenessWarning(text: String)
        fun hideLivenessWarning()
        fun showLivenessCommandTurnLeft()
        fun showLivenessCommandTurnRight()
        fun showLivenessCommandCloseAnyEyes()
        fun showLivenessCommandCloseEyes()
        fun showLivenessCommandSmile()
        fun showLivenessCommandGood()
        fun openAppSettings()
        /**
         * A single flag shows or hides the camera permission layout.
         */
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun startRecognize()
        fun sendFrame(data: ByteArray)
        fun permissionDenied()
        fun onClickToGoSettings()
        fun onClickStatusOkDialog()
        fun onClickStatusInfoDialog()
        fun onClickStatusWarningDialog()
        fun onClickStatusErrorDialog()
        val isRTL: Boolean

    }
}
