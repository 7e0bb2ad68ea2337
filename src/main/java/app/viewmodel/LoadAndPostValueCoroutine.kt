/*
 * Loads the bet view model's config store and posts the result to balanceResult through
 * postResult. Used as a suspend function of CoroutineScope, it ignores the scope and calls the
 * no-argument invoke.
 */
package app.viewmodel

import app.util.postResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadAndPostValueCoroutine(
    private val viewModel: BetViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        viewModel.configStore.load()
            .postResult(viewModel.balanceResult)
    }
}
