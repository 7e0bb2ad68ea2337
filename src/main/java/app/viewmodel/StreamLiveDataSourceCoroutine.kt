/*
 * Makes the application repository's stream flow the LiveData scope's source after it passes
 * through MappedFlow with 14. No dispatcher is set here.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

internal class StreamLiveDataSourceCoroutine(
    private val scope: LiveDataScope<Any?>,
    private val repository: BetViewModel,
    private val request: Unit,
) {
    suspend operator fun invoke() {
        scope.emitSource(
            MappedFlow(repository.ticketRepository.applicationRepository.streamFlow, 14).asLiveData()
        )
    }
}
