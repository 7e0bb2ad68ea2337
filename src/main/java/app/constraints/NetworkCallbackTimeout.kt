/*
 * Waits for the controller's delay, then logs and offers a not-met state to the registrar's
 * producer.
 */
package app.constraints

import androidx.work.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * Reports [ConstraintsNotMet] when no network callback arrived within the controller's timeout.
 */
internal suspend fun networkCallbackTimeout(controller: NetworkRequestConstraintController, producer: ProducerScope<ConstraintState>) {
    delay(controller.timeoutMs)
    Logger.get().debug(
            TAG,
            "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${controller.timeoutMs} ms"
    )
    // trySend does not suspend, and a send to an already closed channel fails with its result
    // ignored.
    producer.trySend(ConstraintsNotMet(7))
}
