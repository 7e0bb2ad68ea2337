/*
 * Maps the settings flow from gamesSource through MappedFlow and makes the resulting LiveData the
 * source of the caller's liveData block.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class FlowLiveDataEmitter(
    val viewModel: LanguageViewModel,
    val u: Unit
) {

    suspend fun invokeSuspend(liveDataScope: LiveDataScope<Any?>):Any {
        val flow = viewModel.gamesSource.loadSettings()
        liveDataScope.emitSource(MappedFlow(flow, 26).asLiveData())

        return Unit
    }
}
