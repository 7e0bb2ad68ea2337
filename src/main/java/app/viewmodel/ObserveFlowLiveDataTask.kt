/*
 * Feeds the LiveDataScope a source built from a FooterFlowBlock flow over the owner's dao; the
 * flow runs on Dispatchers.IO and goes through StateFlowTransform before emitSource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import app.local.FooterFlowBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObserveFlowLiveDataTask(
    private val owner: HomeFooterViewModel,
    private val initialValue: Unit
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val flow = BlockFlow(FooterFlowBlock(owner.userSource.repository.dao, null))
            .flowOn(Dispatchers.IO)

        scope.emitSource(StateFlowTransform(flow, 3).asLiveData())
    }
}
