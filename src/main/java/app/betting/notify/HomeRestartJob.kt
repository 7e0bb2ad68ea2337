/*
 * Waits 3.5 seconds, then clears the restarting flag in LazyUtils and logs that restarting
 * stopped.
 */
package app.betting.notify

import android.util.Log
import app.util.LazyUtils
import kotlinx.coroutines.delay

object HomeRestartJob {
    suspend fun execute() {
        delay(3500L)
        try {
            LazyUtils.isRestarting = false
            Log.e("START_HOME", "STOp restartnig")
        } catch (e: Exception) {
        }
    }
}
