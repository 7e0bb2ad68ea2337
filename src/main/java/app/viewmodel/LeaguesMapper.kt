package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue

/**
 * The sources of the region listing. Kind 0 turns a query (GetStandardRegionsAndLeaguesValue)
 * into the region/league/event rows; any other kind turns a league (GetEventByLeagueValue) into
 * its events. Each source first emits a loading state.
 */
class LeaguesMapper(private val viewModel: ListingViewModel, private val kind: Int) : (Any) -> LiveData<Any> {
    override fun invoke(value: Any): LiveData<Any> = liveData {
        emit(StateHandler(SuccessState(null, true)))
        val result = when (kind) {
            0 -> viewModel.useCases.getStandardRegionsAndLeagues(value as GetStandardRegionsAndLeaguesValue)
            else -> viewModel.useCases.getEventsByLeague(value as GetEventByLeagueValue)
        }
        emit(StateHandler(result))
    }
}
