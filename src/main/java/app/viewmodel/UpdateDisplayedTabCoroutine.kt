/*
 * Reports the displayed tab by sending userId, the selected value and the tabs string to
 * state.analytics; the class is itself a suspend function of a CoroutineScope.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.UpdateDisplayedTabRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends an [UpdateDisplayedTabRequest] built from the given values.
 */
class UpdateDisplayedTabCoroutine(
    private val state: LeftMenuViewModel,
    private val userId: String,
    private val selected: Int,
    private val tabs: String,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the call suspends until updateDisplayedTab returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.analytics.updateDisplayedTab(UpdateDisplayedTabRequest(userId, selected, tabs))
    }
}
