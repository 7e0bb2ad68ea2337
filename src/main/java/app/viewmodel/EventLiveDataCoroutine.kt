/*
 * Builds a flow that loads the next event from the repository's local data source, maps it, and
 * makes the resulting LiveData the source of the enclosing liveData block.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.VirtualEventLoad as LoadNextEventBlock
import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue

@Suppress("UNCHECKED_CAST")
internal suspend fun LiveDataScope<Any?>.loadNextEvent(owner: CasinoLobbyViewModel, value: Long?) {
    // A null value throws here, before any flow is built.
    val eventValue = GetNextEventValue(value!!, "")
    val dataSource = owner.marketRepository.jalsaNoRepository.localDataSource
    val flow = FlowCollectorWrapper(LoadNextEventBlock(dataSource, eventValue)::invoke)
    emitSource(MappedFlow(flow, 23).asLiveData())
}
