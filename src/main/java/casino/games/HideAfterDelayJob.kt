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
