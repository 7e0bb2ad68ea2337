package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.gamesByEventSearch
import app.flow.SuspendFlow
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * `liveData { emitSource(...) }` — GamesViewModel's
 * search-by-market live stream.
 *
 * `flowOn(Dispatchers.IO)` keeps the query off the main
 * dispatcher; `.asLiveData()` cancels the upstream collection
 * once the LiveData has no active observers.
 */
internal class SearchGamesByMarketLiveData(
    private val state: GamesViewModel,
    private val value: SearchGamesByMarketNameValue?
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val useCase = state.gamesRepository.gameRepository
        // A null value throws NullPointerException here; no source is emitted then.
        val searchValue = value!!
        val eventId = searchValue.eventId
        val query = searchValue.query
        val gameDataSource = useCase.gameDataSource
        // eventId and query are read once, so the query uses the values present when this block
        // starts.
        val flow = gamesByEventSearch(gameDataSource, eventId, query)
            .flowOn(Dispatchers.IO)
        val source: LiveData<Any?> = GamesResultFlow(flow, 0)
            .asLiveData()
        // emitSource removes any source added by an earlier emitSource in the same liveData block.
        scope.emitSource(source)
    }
}
