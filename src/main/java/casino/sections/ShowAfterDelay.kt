/*
 * Suspends for 10 ms, then sets the given flag to true.
 */
package casino.sections

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfterDelay(
    scope: MutableState<Boolean>
) {
    delay(10)
    scope.value = true
}
