/*
 * Loads the stored value from the local data source on IO and wraps the flow in IndexedCollectFlow
 * mode 17. It turns the result into LiveData that feeds the given scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.loadJalsaNo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FlowSourceContinuation2(val repository: SearchStatusViewModel) {
    suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        val dao = repository.preferences.jalsaNoRepository.localDataSource
        val loader = dao.loadJalsaNo()
        val flow = loader.flowOn(Dispatchers.IO)
        val data = IndexedCollectFlow(flow, 17).asLiveData()
        // emitSource replaces any source this scope emitted earlier.
        liveDataScope.emitSource(data)
    }
}
