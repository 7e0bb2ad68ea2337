package app.events

import com.bumptech.glide.c_2
import kotlinx.coroutines.cancelAndJoin

/**
 * The pending session-duration wait: the job AccessLimitManager.startAccessWindow keeps in c_2.d,
 * which shows the limit dialog when the chosen duration has passed.
 */
class SessionTimerManager {

    /** Stops the pending wait, so it shows no dialog. */
    suspend fun cancelTimer() {
        c_2.d?.cancelAndJoin()
        c_2.d = null
    }
}
