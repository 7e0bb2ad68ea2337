/*
 * A function object that, when invoked, checks a bit mask of required option flags and then starts
 * TensorFlow Lite initialization for the stored context. It returns the resulting Task, which
 * callers can wait on or attach listeners to.
 */
package com.sdk.getidlib.helpers.facedetection

import android.content.Context
import app.tflite.config.TfLiteInitializationOptions
import app.tflite.init.initialize
import com.google.android.gms.tasks.Task

class FaceDetectorInitializeTask(
    private val context: Context
) : () -> Task<Void> {
    override fun invoke(): Task<Void> {
        // Required-property flags of the initialization options builder; all three are always set
        val setProperties = 0 or 1 or 2 or 4
        // 0 or 1 or 2 or 4 evaluates to 7, so this check passes and the throw is not reached.
        if (setProperties != 7) {
            val missing = StringBuilder()
            if ((setProperties and 1) == 0) {
                missing.append(" enableGpuDelegateSupport")
            }
            if ((setProperties and 2) == 0) {
                missing.append(" enableTpuDelegateSupport")
            }
            if ((setProperties and 4) == 0) {
                missing.append(" enableAutomaticDownload")
            }
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }
        return initialize(context, TfLiteInitializationOptions(false))
    }
}
