/*
 * Waits 120 milliseconds in viewModelScope, then posts the items to liveHeader wrapped as a
 * successful state.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.outcome.Event

fun GamesViewModel.postDelayed(items: List<Event<*>>) = viewModelScope.launch {
    delay(120)
    liveHeader.postValue(StateHandler(SuccessState(items)))
}
