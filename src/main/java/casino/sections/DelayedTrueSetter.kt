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
