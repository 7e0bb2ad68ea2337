/*
 * Lets the user review the recorded video before upload. On start it loads the file that the
 * recording step saved in the repository and shows it. Retake clears that saved file and goes
 * back. Using the video uploads it. A returned file id is stored and the finish screen opens. With
 * no id, the user is asked to retake and an error toast is shown.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

class VideoRecordingPreviewPresenter(
    private val repository: VideoRecordingRepository
) : BasePresenterImpl<VideoRecordingPreviewContract.View>(),
        VideoRecordingPreviewContract.Presenter {

    override lateinit var view: VideoRecordingPreviewContract.View
    override var flowScreen: String?
            = Screens.VideoRecordingPreview.screenKey
    override var eventScreenName: String?
            = "video-preview"

    override var formTitleScreen: String? = null

    private var video: File? = null



    override fun onRetakeClicked() {
        // The saved video is cleared before going back, so the next preview start finds no file
        // until a new recording is saved.
        repository.saveVideo(null)
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeToolbarTitle(Localization.translation(
                TranslationKey.VIDEO_PREVIEW_HEADER_MOBILE
        ))

        // With no saved video, the preview stays empty and video stays null, so use does nothing.
        repository.video?.let {
            video = it
            view.showPreview(it)
        }
    }

    override fun onUseVideoClicked() {
        // The request runs with the base loading indicator; the result callback shows and hides
        // its own.
        video?.let { video ->
            doRequest(
                    needLoading = true,
                    request = { repository.uploadVideoRecording(video) },
                    onResult = { response: UploadResponse? ->
                        view.showLoading()
                        if (response?.fileId.isNullOrEmpty()) {
                            // A null response, a null id and an empty id all take this branch.
                            view.retakeVideo()
                            view.showToast(Localization.translation(TranslationKey.ERRORS_SHARED_INTERNALERROR))
                        } else {
                            // The id is stored in the repository, where other code can read it.
                            repository.videoRecordingId = response?.fileId
                            view.showVideoRecordingFinishScreen()
                        }
                        view.hideLoading()
                    }
            )
        }
    }

    override fun finishVideoRecordingStep() {
        onClickAgree()
    }

}
