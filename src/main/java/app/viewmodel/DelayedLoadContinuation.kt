/*
 * Waits the given time, then posts storage() to liveLoading.
 */
package app.viewmodel

import app.util.DateFormatter
import kotlinx.coroutines.delay

internal suspend fun LeftMenuViewModel.delayedLoad(delayMillis: Long) {
        // A zero or negative delay posts at once.
        if (delayMillis > 0L) delay(delayMillis)
        DateFormatter.postResult(storage(), liveLoading)
    }
