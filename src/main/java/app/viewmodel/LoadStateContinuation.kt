/*
 * Loads the user store's messages and posts the outcome to messageState.
 */
package app.viewmodel

import app.util.postResult

class LoadStateContinuation(val viewModel: BettingViewModel) {
  suspend operator fun invoke() {
    val dest = viewModel.messageState
    val source = viewModel.userStore.loadMessages()
    source.postResult(dest)
  }
}
