/*
 * Loads one event by id from the owner's card repository and posts the outcome to loadingLiveData.
 */
package app.viewmodel

import app.util.DateFormatter

class EventLoadBlock(private val owner: ChatController, private val eventId: Long) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val result = owner.loadingLiveData
        DateFormatter.postResult(owner.cardRepository.getEvent(eventId), result)
    }
}
