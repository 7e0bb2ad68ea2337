package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.model.entity.liveness.LivenessResponse

/** Hears the liveness session: its tasks, their outcome and the connection state. */
interface DetectListener {
    fun connecting()
    fun startTask(task: String?)
    fun taskComplete()
    fun recognized()
    fun stopSendingFrames()
    fun success()
    fun failure(error: String)
    fun warning(warning: LivenessResponse.LivenessWarning)
}
