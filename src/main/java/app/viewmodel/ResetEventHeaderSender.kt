/*
 * Asks the owner's league repository to reset one event's header, passing eventId and keepLive in
 * a ResetEventHeaderValue.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.ResetEventHeaderValue

class ResetEventHeaderSender(
    private val owner: OutrightViewModel,
    private val eventId: Long,
    private val keepLive: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        owner.leagueRepository.resetEventHeader(ResetEventHeaderValue(eventId, keepLive))
    }
}
