/*
 * Feeds the LiveDataScope a source built from a LimitConfigBlock flow over the configuration local
 * data source; flowOn moves its upstream to Dispatchers.IO, and emitSource replaces any earlier
 * source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import app.local.LimitConfigBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObserveLiveDataSourceTask(
    private val owner: LimitViewModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val flow = BlockFlow(LimitConfigBlock(owner.playerRepository.configurationRepository.configurationLocalDataSource, null))
            .flowOn(Dispatchers.IO)

        scope.emitSource(StateFlowTransform(flow, 24).asLiveData())
    }
}
