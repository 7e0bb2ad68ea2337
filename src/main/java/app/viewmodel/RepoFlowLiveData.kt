/*
 * Reads sports from the local data source of the sport repository in settingsStore, collects them
 * on Dispatchers.IO, maps them through MappedFlow and emits the result as a live data source.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.coroutine.result.UnitValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.BlockFlow
import app.repository.StandardSportsFlow

internal class RepoFlowLiveData(
    private val holder: BettingViewModel,
    private val defaultResult: UnitValue,
    private val mode: Int = 23
) {
    suspend fun run(scope: LiveDataScope<Any?>): UnitValue {
        val repositoryHolder = this.holder.settingsStore
        val writer = repositoryHolder.getSportRepository().localDataSource
        // flowOn applies only upstream, so the StandardSportsFlow collection runs on IO while
        // MappedFlow runs where asLiveData collects.
        val flow = BlockFlow(StandardSportsFlow(writer, mode)::collect).flowOn(Dispatchers.IO)
        val data = MappedFlow(flow, 1).asLiveData()
        // A later run on the same scope replaces this source, not adds to it.
        scope.emitSource(data)
        return UnitValue.instance
    }
}
