/*
 * Exposes the casino navigation pages for one request as the LiveData source of a LiveData builder
 * scope. run only forwards to emitPages, which builds a CasinoNavigationLoader flow from the
 * casino repository's local data source, moves it to Dispatchers.IO, and wraps it through
 * SqlFlowCollector into LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.viewmodel.IndexedCollectFlow as SqlFlowCollector
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue
import app.flow.FlowCollectorWrapper
import app.repository.CasinoNavigationLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

typealias CasinoPagesCoroutine = CasinoPagesSource

class CasinoPagesSource(
    private val viewModel: NavigationViewModel,
    private val request: GetCasinoPagesValue?,
) {
    suspend fun run(scope: LiveDataScope<Any?>) = emitPages(scope)

    suspend fun emitPages(scope: LiveDataScope<Any?>) {
        val repository = viewModel.repository
        // request must be non-null here: the `!!` throws a NullPointerException before any flow is
        // built, and the next line relies on the resulting smart cast.
        val navigationType = request!!.navigationType
        val internalUrl = request.internalUrl
        val localDataSource = repository.casinoRepository.localDataSource
        val flow = FlowCollectorWrapper(CasinoNavigationLoader(localDataSource, navigationType, internalUrl)).flowOn(Dispatchers.IO)
        val data = SqlFlowCollector(flow, 11).asLiveData()
        // The scope keeps forwarding values from data until a later emit or emitSource replaces
        // it.
        scope.emitSource(data)
    }
}
