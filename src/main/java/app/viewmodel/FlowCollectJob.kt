/*
 * Coroutine block that only tells the view model's settings repository to start preloading, and it
 * posts no result.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class FlowCollectJob(private val viewModel: SwitchMapViewModel2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.startPreloading()
    }
}
