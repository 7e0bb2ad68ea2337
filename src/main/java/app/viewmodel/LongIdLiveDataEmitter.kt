/*
 * Collects the league's event data source for one id on Dispatchers.IO. It wraps that flow in
 * AdaptedFlow and feeds it to a live data scope as its source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.BlockFlow
import app.repository.BraraTroEventFlow

internal class LongIdLiveDataEmitter(
    private val owner: LeagueViewModel,
    private val sourceId: Long?
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val repository = this.owner.eventRepositoryBinder.eventRepository.dataSource
        // sourceId must be non-null when run is called, or it throws NullPointerException. flowOn
        // moves the BraraTroEventFlow collection off the collector's thread onto IO.
        val flow = BlockFlow(BraraTroEventFlow(repository, this.sourceId!!)::collect).flowOn(Dispatchers.IO)
        val data = AdaptedFlow(flow, 18).asLiveData()
        scope.emitSource(data)
    }
}
