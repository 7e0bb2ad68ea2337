package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import app.local.FooterFlowBlock
import kotlinx.coroutines.flow.flowOn
import of.Y_2

class ObserveFlowLiveDataTask(
    private val owner: HomeFooterViewModel,
    private val initialValue: Unit
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val flow = BlockFlow(FooterFlowBlock(owner.userSource.repository.dao, null))
            .flowOn(Y_2.b)

        // emitSource replaces any source emitted earlier in this scope; the LiveData then follows
        // the footer DAO flow.
        scope.emitSource(StateFlowTransform(flow, 3).asLiveData())
    }
}
