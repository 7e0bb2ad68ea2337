/*
 * Turns an incoming value into a LiveData whose builder runs one of the view model's observe
 * functions. The type fixed at construction picks that function, and each branch casts the value
 * to the model its function expects.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue

class GameGroupContinuation(val viewModel: LeagueViewModel, private val type: Int) : (Any?) -> LiveData<Any?> {
    /**
     * The branch depends only on type, and a value of another class than that branch expects
     * throws ClassCastException. Each call returns a new liveData builder whose block runs while
     * the LiveData has active observers.
     */
    override fun invoke(value: Any?): LiveData<Any?> =
        when (type) {

            0 -> {
                val eventById = value as GetEventByIdValue
                liveData { observeEventByIdLiveData(viewModel, eventById) }
            }
            1 -> {
                val standardEvent = value as GetStandardEventValue
                liveData { observeStandardEventLiveData(viewModel, standardEvent) }
            }
            2 -> {
                val leagueEvents = value as GetStandardEventByLeagueValue
                liveData { observeLeagueEventsLiveData(viewModel, leagueEvents) }
            }
            3 -> {
                val regionEvents = value as GetStandardEventByRegionValue
                liveData { observeStandardEventsByRegionLiveData(viewModel, regionEvents) }
            }
            // Takes the same region model as type 3 but hands it to observeStandardEventsLiveData
            // instead.
            4 -> {
                val regionEvents = value as GetStandardEventByRegionValue
                liveData { observeStandardEventsLiveData(viewModel, regionEvents) }
            }
            5 -> {
                val liveEvents = value as GetLiveEventsBySportValue
                liveData { observeLiveEventsBySportLiveData(viewModel, liveEvents) }
            }
            6 -> {
                val unit = value as Unit
                liveData { observeSectionsLiveData(viewModel, unit) }
            }
            else -> {
                // Any type outside 0 to 6 expects a Long group id; for example, type 7 casts the
                // value to Long.
                val groupId = value as Long
                liveData { observeGroupEventLiveData(viewModel, groupId) }
            }
        }
}
