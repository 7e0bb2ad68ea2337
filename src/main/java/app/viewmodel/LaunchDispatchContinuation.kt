/*
 * Runs DispatchEventContinuation for the event on the main dispatcher, so callers on any
 * dispatcher reach the main thread.
 */
package app.viewmodel

import app.event3.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchDispatchContinuation(
  val viewModel: HomeViewModel,
  val event: UiEvent
) {
  suspend operator fun invoke() {
    withContext(Dispatchers.Main) {
      DispatchEventContinuation(viewModel, event)()
    }
  }
}
