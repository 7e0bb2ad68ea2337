/*
 * Asks the ticket repository for standard outrights of one ticket type and posts whatever result
 * comes back into resultState via DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue

internal suspend fun BettingViewModel.getStandardOutrightBySport(ticketType: Long) {
    val repo = ticketRepository
    val param = GetStandardOutrightBySportValue(ticketType)
    val result = repo.getStandardOutrightsBySport(param)
    val liveData = resultState
    DateFormatter.postResult(result, liveData)
}
