package app.viewmodel

import kotlinx.coroutines.delay

class DelayFlagContinuation(val viewModel: TicketViewModel2) {
  suspend operator fun invoke() {
    // Keeps the flag off for five seconds.
    viewModel.isFirstLoad = false
    // If the coroutine is cancelled during the delay, the flag stays false.
    delay(5000)
    viewModel.isFirstLoad = true
  }
}
