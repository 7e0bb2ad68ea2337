/*
 * Runs a timed access limit that ends by asking the ApplicationRepository to show a limit dialog.
 * startAccessWindow reads a token from c_2.f. For any token other than "UNLIMITED_ACCESS", it
 * cancels and awaits the job in c_2.d and launches awaitLimitExpiry in its place. For
 * "UNLIMITED_ACCESS", it clears c_2.g and c_2.e and cancels that job. awaitLimitExpiry adds a
 * duration picked by the token to the start time in c_2.g, waits until that moment, then calls
 * notifyLimitDialog. These c_2 fields are the only state the two paths share.
 */
package app.limit

import android.util.Log
import app.base2.ComposeRoomUtils
import app.cache.flow.ApplicationRepository
import app.config3.LimitOptions
import app.outcome.ResultState
import app.outcome.SuccessState
import app.util.DateFormatter
import com.bumptech.glide.c_2
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccessLimitManager(
    private val applicationRepository: ApplicationRepository,
    variant: Int,
) : ComposeRoomUtils() {

    suspend fun resetLimits(): ResultState<*> {
        applicationRepository.clearLimits(null)
        return SuccessState(null)
    }

    suspend fun emitLimitState(): ResultState<*> {
        applicationRepository.limitState.emit(SuccessState(null))
        return SuccessState(null)
    }

    private suspend fun notifyLimitDialog(triggerTimestamp: Long): ResultState<*> {
        Log.e("NOTIFY DIALOG: ", "${Date().time}MS")
        applicationRepository.showLimitDialog(triggerTimestamp)
        return SuccessState(null)
    }

    suspend fun startAccessWindow(): ResultState<*> {
        // A null token takes the same branch as "UNLIMITED_ACCESS".
        val token = c_2.f ?: "UNLIMITED_ACCESS"
        if (token != "UNLIMITED_ACCESS") {
            // Cancelling and joining first keeps an earlier wait from reaching notifyLimitDialog
            // after its job is replaced.
            c_2.d?.cancelAndJoin()
            c_2.d = null
            c_2.e = true
            // Launched on GlobalScope, the wait is not cancelled along with the caller's
            // coroutine, only through c_2.d.
            c_2.d = GlobalScope.launch { awaitLimitExpiry(this@AccessLimitManager) }
        } else {
            // Zeroing c_2.g makes the next awaitLimitExpiry record a fresh start time.
            c_2.g = 0L
            c_2.e = false
            c_2.d?.cancelAndJoin()
            c_2.d = null
        }
        return SuccessState(null)
    }

    companion object {
        suspend fun awaitLimitExpiry(access: AccessLimitManager): ResultState<*> {
            // The start time is set only when it is zero, so a relaunch keeps counting from the
            // first start.
            if (c_2.g == 0L) {
                c_2.g = DateFormatter.currentTimeMillis()
            }
            val startTs = c_2.g
            val limitOptions = LimitOptions.items

            // A token with no match here gives a zero duration, so the dialog is due at the start
            // time.
            val duration = when (c_2.f ?: "UNLIMITED_ACCESS") {
                "FIFTEEN_MINUTES" -> 15L * 60 * 1000
                "THIRTY_MINUTES" -> 30L * 60 * 1000
                "FORTY_FIVE_MINUTES" -> 45L * 60 * 1000
                "ONE_HOUR" -> 60L * 60 * 1000
                "TWO_HOURS" -> 2L * 60 * 60 * 1000
                "THREE_HOURS" -> 3L * 60 * 60 * 1000
                "FOUR_HOURS" -> 4L * 60 * 60 * 1000
                "FIVE_HOURS" -> 5L * 60 * 60 * 1000
                "SIX_HOURS" -> 6L * 60 * 60 * 1000
                else -> 0L
            }

            // For example, a start of 1,000,000 ms with "THIRTY_MINUTES" gives 1,000,000 +
            // 1,800,000 = 2,800,000 ms.
            val triggerTimestamp = startTs + duration
            val currentTimestamp = DateFormatter.currentTimeMillis()

            // The comparison is strict, so a current time equal to the trigger time goes to the
            // branch that delays by 0.
            return if (currentTimestamp > triggerTimestamp) {
                access.notifyLimitDialog(triggerTimestamp)
            } else {
                val difference = triggerTimestamp - currentTimestamp
                Log.e("DELAY LIMIT: ", "${difference}MS")
                // delay is cancellable, so cancelAndJoin on this job stops it here before the
                // dialog is requested.
                delay(difference)
                access.notifyLimitDialog(triggerTimestamp)
            }
        }
    }
}
