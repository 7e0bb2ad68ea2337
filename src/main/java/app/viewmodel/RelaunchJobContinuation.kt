/*
 * Restarts the games load: a running gamesJob is cancelled and awaited, then LoadGamesContinuation
 * is launched on the IO dispatcher and stored as gamesJob.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class RelaunchJobContinuation(
  val viewModel: GamesViewModel,
  val itemList: List<Any>
) {
  suspend operator fun invoke() {
    // Cancels the running load before a new one starts.
    val previousJob = viewModel.gamesJob
    if (previousJob != null) {
      // Waiting for the old job means it has ended before the new load begins.
      previousJob.cancelAndJoin()
    }
    viewModel.gamesJob = null
    viewModel.gamesJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
      LoadGamesContinuation(viewModel, itemList)()
    }
  }
}
