@file:JvmName("TfLiteInit")

package app.tflite.init

import android.content.Context
import app.tflite.config.TfLiteInitializationOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.tensorflow.lite.TensorFlowLite

/**
 * Makes the TensorFlow Lite runtime ready before interpreters are created. The runtime is the one
 * bundled with the app (org.tensorflow:tensorflow-lite), so there is nothing to download whatever
 * [options] asks: the task succeeds once the native library is loaded and fails when it is missing.
 */
fun initialize(context: Context, options: TfLiteInitializationOptions): Task<Void> {
    return try {
        TensorFlowLite.init()
        Tasks.forResult(null)
    } catch (e: UnsatisfiedLinkError) {
        Tasks.forException(Exception("Native initialization method not found", e))
    }
}
