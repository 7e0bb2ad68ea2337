package com.sdk.getidlib.model.data.repository.video_recording

import com.sdk.getidlib.model.app.video_recording.VideoRecordingConfig
import com.sdk.getidlib.model.entity.files.UploadResponse
import retrofit2.Response
import java.io.File

/** The video step: its settings from the configuration, the recorded file and its upload id. */
interface VideoRecordingRepository {
    var phrases: List<String>
    val duration: Int
    var videoRecordingId: String?
    val video: File?
    val readableText: String?

    fun configVideoRecordingParams(videoRecordingConfig: VideoRecordingConfig)
    fun saveVideo(videoRecorded: File?)
    fun setVideoDuration(maxVideoDuration: Int)
    suspend fun uploadVideoRecording(video: File): Response<UploadResponse>
}
