package casino.sections

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sets the flow to true after 100 ms; cancellation first leaves it unchanged.
 */
suspend fun delayedTrueSetter(flow: MutableState<Boolean>) {
    delay(100)
    flow.value = true
}

/** [delayedTrueSetter] as the launch block that SetPageContinuation builds (the continuation is unused). */
class DelayedTrueSetter(
    private val flow: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedTrueSetter(flow)
}
