package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import java.io.File
import kotlin.math.min

class VideoRecordingState {
    var videoSecondsDuration = defaultSelfieVideoSecondsDuration()
    var video: File? = null
    var videoId: String? = null
    var readableText = String.empty
    var phrases: List<String> = emptyList()

    fun clean() {
        videoSecondsDuration = defaultSelfieVideoSecondsDuration()
        video = null
        videoId = null
        readableText = String.empty
        phrases = emptyList()
    }

    // Caps the duration by the given maximum; both values are compared in milliseconds and the field stays in seconds
    fun setVideoSecondsDuration(maxVideoDuration: Int?) {
        maxVideoDuration?.let {
            // With the default 10 and a maximum of 5, the field becomes min(5000, 10000) / 1000 = 5; a
            // null maximum leaves it unchanged.
            val maxDurationMilliseconds = videoSecondsDuration * 1000
            videoSecondsDuration = min(it * 1000, maxDurationMilliseconds) / 1000
        }
    }

    private fun defaultSelfieVideoSecondsDuration() = 10
}
