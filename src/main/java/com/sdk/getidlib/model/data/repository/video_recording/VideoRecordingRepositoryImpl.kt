/*
 * Holds the video-recording step's data as pass-through properties over the shared
 * VideoRecordingState, and uploads a recorded file. configVideoRecordingParams and
 * setVideoDuration both write videoSecondsDuration, so the call made last decides the duration.
 * uploadVideoRecording takes its file as an argument instead of reading the saved video, so
 * callers must pass it in.
 */
package com.sdk.getidlib.model.data.repository.video_recording

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.app.video_recording.VideoRecordingConfig
import com.sdk.getidlib.model.data.cache.runtime.VideoRecordingState
import com.sdk.getidlib.model.entity.files.UploadResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

class VideoRecordingRepositoryImpl(private val videoRecordingState: VideoRecordingState,
                                   private val networkComponent: NetworkComponent
) : VideoRecordingRepository {

    override var phrases: List<String>
        get() = videoRecordingState.phrases
        set(value) {
            videoRecordingState.phrases = value
        }
    override val duration: Int
        get() = videoRecordingState.videoSecondsDuration
    override var videoRecordingId: String?
        get() = videoRecordingState.videoId
        set(value) {
            videoRecordingState.videoId = value
        }
    override val video: File?
        get() = videoRecordingState.video
    override val readableText: String?
        get() = videoRecordingState.readableText

    /**
     * Overwrites both the duration and the readable text, including with a null text.
     */
    override fun configVideoRecordingParams(videoRecordingConfig: VideoRecordingConfig) {
        videoRecordingState.videoSecondsDuration = videoRecordingConfig.duration
        videoRecordingState.readableText = videoRecordingConfig.readableText
    }

    /**
     * Passing null clears the stored video.
     */
    override fun saveVideo(videoRecorded: File?) {
        videoRecordingState.video = videoRecorded
    }

    override fun setVideoDuration(maxVideoDuration: Int) {
        videoRecordingState.videoSecondsDuration = maxVideoDuration
    }

    override suspend fun uploadVideoRecording(video: File): Response<UploadResponse> {
        // Declares the body as video/mp4 whatever the file holds; the file is read when the
        // request is sent, not here.
        val videoRequestBody = video.asRequestBody("video/mp4".toMediaType())
        // Uses the same "file" field, "blob" filename and upload endpoint as the signature image.
        val videoPart = MultipartBody.Part.createFormData("file", "blob", videoRequestBody)

        return networkComponent.appService().uploadFile(videoPart)
    }
}
