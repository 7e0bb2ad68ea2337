/*
 * Implements a suspend (CoroutineScope) -> Unit block; its body ignores the scope and runs
 * invokeSuspend on the casino view model's settings.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshFeedTask(private val viewModel: CasinoViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.settings.invokeSuspend()
    }
}
