/*
 * Loads selections for one event from the game repository's local data source, maps them through
 * MappedFlow and emits them as this scope's live data source.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import app.flow.BlockFlow
import app.repository.GameSelectionsLoader

internal class SelectionsByEventLiveData(
    private val owner: CasinoLobbyViewModel,
    private val selectionsValue: GetSelectionsByEventIdValue?
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val repository = this.owner.gameRepository.jalsaNoRepository.localDataSource
        // selectionsValue must be non-null or this throws NullPointerException. No flowOn is
        // applied, unlike LongIdLiveDataEmitter, so the loader runs in the context asLiveData
        // collects in.
        val flow = BlockFlow(GameSelectionsLoader(repository, this.selectionsValue!!)::invoke)
        val data = MappedFlow(flow, 24).asLiveData()
        scope.emitSource(data)
    }
}
