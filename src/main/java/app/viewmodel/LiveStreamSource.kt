/*
 * Emits navigation tabs from the sports menu repository's local source into a LiveData builder
 * scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.NavigationTabLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LiveStreamSource(
    private val repository: LeftMenuViewModel,
) {
    suspend fun emitStream(scope: LiveDataScope<Any?>) {
        val navigationRepository = repository.sportsRepository.menuRepository.localSource
        val loader = NavigationTabLoader(navigationRepository)
        // The loader's invoke is passed as a function reference, and flowOn runs that upstream
        // work on Dispatchers.IO rather than on the collector's dispatcher.
        val flow = FlowCollectorWrapper(loader::invoke).flowOn(Dispatchers.IO)
        val data = PaymentRepository(flow, 12).asLiveData()
        scope.emitSource(data)
    }
}
