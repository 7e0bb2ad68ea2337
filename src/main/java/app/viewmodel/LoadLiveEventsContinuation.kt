/*
 * Fetches the live events of one sport through the domain use cases and posts the outcome to
 * liveEvents with postResult.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

class LoadLiveEventsContinuation(
  val viewModel: LiveEventsViewModel,
  val sportId: Long
) {
  suspend operator fun invoke() {
    val dest = viewModel.liveEvents
    val params = GetLiveEventsBySportValue(sportId)
    val source = viewModel.domainUseCases.getLiveEventsBySport(params)
    source.postResult(dest)
  }
}
