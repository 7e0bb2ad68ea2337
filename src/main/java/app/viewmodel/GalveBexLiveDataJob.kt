/*
 * Wraps the jalsaNoRepository query flow, collects it through GalveBexCollectFlow as a LiveData,
 * and makes that the source of the calling liveData scope, which re-emits its values.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.galvebex.GalveBexQueryFlow
import app.flow.FlowCollectorWrapper

class GalveBexLiveDataJob(
    private val viewModel: ResultProcessor,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val jalsaNoRepository = viewModel.oddsRepository.jalsaNoRepository
        val repository = jalsaNoRepository
        val flow = FlowCollectorWrapper(GalveBexQueryFlow(repository))
        val liveData = GalveBexCollectFlow(flow, 27).asLiveData()
        scope.emitSource(liveData)
    }
}
