package app.viewmodel

import app.util.postResult

class LoadByIdContinuation(
  val viewModel: BetViewModel,
  val btn: String
) {
  /**
   * btn (the username) is passed unchanged to the one-time code request, and the result goes to sportResult.
   */
  suspend operator fun invoke() {
    val dest = viewModel.sportResult
    val source = viewModel.verifyUseCase.repository.remote.requestOtpCode(btn)
    source.postResult(dest)
  }
}
