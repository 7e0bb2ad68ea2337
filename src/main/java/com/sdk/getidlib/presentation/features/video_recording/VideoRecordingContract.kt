/*
 * Defines how the video recording screen and its presenter talk. The presenter supplies the text
 * to read and the duration, and reacts to capture, stop, file-taken and permission events. The
 * view records, stops, blinks and opens app settings.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.presentation.global.BaseContract
import java.io.File

interface VideoRecordingContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun getReadableText(): String
        fun getDuration(): Int
        fun onCaptureClicked()
        fun onStopVideo()
        fun onVideoTaken(file: File)
        fun finishVideoRecordingStep()
        fun showPreview()
        fun onClickToGoSettings()
        fun permissionDenied()
    }

    interface View : BaseContract.View {
        fun takeVideo()
        fun stopVideo()
        fun blink()
        fun openAppSettings()
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)
    }
}
