/*
 * Coordinates the video recording screen. It gives the view the readable text and duration from
 * the repository and starts or stops recording on request. Each taken file is saved to the
 * repository, where the preview presenter reads it back on its start. A permission denial only
 * shows the permission layout. Going to settings instead reports a failed flow and closes the
 * screen. Both showing the preview and finishing the step go through the base agree step.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

class VideoRecordingPresenter(
    private val repository: VideoRecordingRepository
) : BasePresenterImpl<VideoRecordingContract.View>(), VideoRecordingContract.Presenter {

    override lateinit var view: VideoRecordingContract.View
    override var flowScreen: String?
            = Screens.VideoRecording.screenKey
    override var eventScreenName: String?
            = "video"

    override var formTitleScreen: String? = null

    private var videoRecorded: File? = null



    override fun getReadableText(): String {
        // A missing text becomes an empty string, so the view never gets null.
        return repository.readableText.orEmpty()
    }

    override fun getDuration(): Int {
        return repository.duration
    }

    override fun onCaptureClicked() {
        // Any recording in progress is stopped before a new one starts.
        view.stopVideo()
        view.takeVideo()
    }

    override fun onStopVideo() {
        view.stopVideo()
    }

    override fun onStart() {
        super.onStart()

        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeToolbarTitle(Localization.translation(TranslationKey.VIDEO_SHARED_HEADER))
    }

    override fun onVideoTaken(file: File) {
        // The file is kept here and also saved to the repository, which is what the preview screen
        // reads.
        videoRecorded = file
        repository.saveVideo(videoRecorded)
    }

    override fun showPreview() {
        onClickAgree()
    }

    override fun finishVideoRecordingStep() {
        onClickAgree()
    }

    override fun onClickToGoSettings() {
        view.openAppSettings()
        // The failure event is sent before the screen finishes, while the user is sent to
        // settings.
        eventsRepository.verificationFlowFail(error = GetIDError.DENY_PERMISSION)
        view.finish()
    }

    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(true)
    }

}
