/*
 * Emits into live data the leagues whose ids come from the request. They are read from the league
 * DAO on IO and passed through MappingFlow with kind 3.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.SuspendLambdaFlow
import app.repository.LeaguesByIdsFlow
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class LeagueIdsLiveDataBuilder(private val viewModel: ListingViewModel, private val request: GetLeaguesValue?) {

    suspend operator fun LiveDataScope<List<League>>.invoke() {
        // A null request throws NullPointerException here, before any query starts.
        val leaguesId: List<Long> = request!!.leagueIds
        // flowOn covers only the DAO flow; MappingFlow runs in the coroutine that collects for the
        // live data.
        emitSource(
            MappingFlow(
                SuspendLambdaFlow(LeaguesByIdsFlow(viewModel.filterModel.leagueRepository.leagueDao, leaguesId))
                    .flowOn(Dispatchers.IO), 3
            ).asLiveData()
        )
    }


}
