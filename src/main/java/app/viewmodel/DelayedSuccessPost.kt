package app.viewmodel

import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.delay

/**
 * Waits 2500 ms, then posts a success state to [AutoCashOutViewModel.liveState].
 */
internal class DelayedSuccessPost(private val viewModel: AutoCashOutViewModel) {

    /**
     * If the calling coroutine is cancelled during the wait, nothing is posted.
     */
    suspend operator fun invoke() {
        delay(2500L)

        // postValue lets this run off the main thread; observers receive the state there later.
        viewModel.liveState.postValue(
            StateHandler(
                SuccessState(true, 2, false)
            )
        )
    }
}
