/*
 * Asks the LimitViewModel's config repository to refresh its configuration; RefreshCoroutine2 runs
 * that call as a coroutine block.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun LimitViewModel.refreshLimitConfiguration() {
    configRepository.refreshConfiguration()
}

class RefreshCoroutine2(private val viewModel: LimitViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshLimitConfiguration()
    }
}
