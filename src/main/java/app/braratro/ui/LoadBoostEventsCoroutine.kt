/*
 * Waits one second if HomeStateCache holds pending events, and not at all otherwise. It then
 * subscribes the fragment's observer to messageState, and finally starts the account data load on
 * the IO dispatcher.
 */
package app.braratro.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.AccountLiveDataCoroutine
import app.viewmodel.HomeStateCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadBoostEventsCoroutine(
    private val viewModel: HomeOverviewFragment
) {
    suspend fun run() {
        val hasPending = HomeStateCache.pendingEvents.isNotEmpty()
        kotlinx.coroutines.delay(if (hasPending) 1000L else 0L)
        // Any exception from observe or from reading viewLifecycleOwner is swallowed, so the load
        // below still starts.
        try {
            viewModel.homeViewModel.messageState.observe(
                viewModel.viewLifecycleOwner,
                viewModel.liveDataObserver
            )
        } catch (_: Exception) {
        }
        with(viewModel.liveEventsViewModel) {
            // The load runs in the live events view model's scope, and run returns without waiting
            // for it.
            viewModelScope.launch(Dispatchers.IO) {
                AccountLiveDataCoroutine(this@with)()
            }
        }
    }
}
