package casino.sections

import O.b0_2
import kotlinx.coroutines.delay

/**
 * Sets the flow to true after 100 ms; cancellation first leaves it unchanged.
 */
suspend fun delayedTrueSetter(flow: b0_2<Boolean>) {
    delay(100)
    flow.value = true
}

/** [delayedTrueSetter] as the launch block that SetPageContinuation builds (the continuation is unused). */
class DelayedTrueSetter(
    private val flow: b0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedTrueSetter(flow)
}
