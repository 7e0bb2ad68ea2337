package app.casino.screen2

import androidx.compose.runtime.MutableState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.delay

// Waits briefly, then reports the current value for the given key.
suspend fun delayedDispatch(
    stateFlow: MutableState<StateHandler<*>?>,
    onResult: (String, Any?) -> Unit,
    key: String,
    valueFlow: MutableState<Any?>,
) {
    // Suspends 150 ms before reading, so onResult receives the value as it is then, not at call
    // time.
    delay(150)
    val currentState = stateFlow.value
    if (currentState?.state is SuccessState<*>) {
        onResult(key, valueFlow.value)
    } else {
        onResult(key, valueFlow.value)
    }
}
