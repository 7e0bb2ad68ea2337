package app.viewmodel

import app.util.postResult

class LoadByIdContinuation(
  val viewModel: BetViewModel,
  val btn: String
) {
  /**
   * btn is passed unchanged as the id to getById, and the result goes to sportResult.
   */
  suspend operator fun invoke() {
    val dest = viewModel.sportResult
    val source = viewModel.verifyUseCase.repository.api.getById(btn)
    source.postResult(dest)
  }
}
