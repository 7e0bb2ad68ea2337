/*
 * Defines the preview screen contract: the presenter handles retake, use and finish, and the view
 * plays a file, retakes or shows the finish screen.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.presentation.global.BaseContract
import java.io.File

interface VideoRecordingPreviewContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun onRetakeClicked()
        fun onUseVideoClicked()
        fun finishVideoRecordingStep()
    }

    interface View : BaseContract.View {
        fun showVideoRecordingFinishScreen()
        fun retakeVideo()
        fun showPreview(videoRecorded: File)
    }
}
