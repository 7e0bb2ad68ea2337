/*
 * A coroutine action that sets the casino repository's loading flag to true.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EnableFlagAction(private val viewModel: FlagSettingsViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Both invoke overloads do the same work, and the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend fun invoke() {
        viewModel.casinoRepository.setLoading(true)
    }
}
