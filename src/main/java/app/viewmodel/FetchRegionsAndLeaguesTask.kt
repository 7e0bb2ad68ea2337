/*
 * Loads one sport's regions and leagues through the owner's useCases and posts the returned state
 * to messageLiveData.
 */
package app.viewmodel

import app.util.postState
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue

class FetchRegionsAndLeaguesTask(
    private val owner: ListingViewModel,
    private val sportId: Long,
    private val regions: ArrayList<Long>,
    private val leagues: ArrayList<Long>,
    private val liveOnly: Boolean,
    private val fromTime: Long
) {
    suspend fun run() {
        val items = owner.items
        val entryCommand = ListingEventMapper(owner, 2)
        val request = GetStandardRegionsAndLeaguesValue(
            sportId,
            regions,
            items,
            leagues,
            liveOnly,
            fromTime,
            entryCommand
        )
        val state = owner.useCases.getStandardRegionsAndLeagues(request)
        // The request carries the owner's items list, which is emptied only once the call returns,
        // leaving it empty for the next load.
        items.clear()
        postState(state, owner.messageLiveData)
    }
}
