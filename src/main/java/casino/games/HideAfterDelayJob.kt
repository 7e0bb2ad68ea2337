package casino.games

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * If the calling coroutine is cancelled during the delay, visible keeps its value.
 */
internal suspend fun hideAfterDelay(visible: MutableState<Boolean>) {
    delay(2000L)
    visible.value = false
}

/** [hideAfterDelay] as the launch block that CasinoGameLaunchAction builds (the continuation is unused). */
class HideAfterDelayJob(
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = hideAfterDelay(visible)
}
