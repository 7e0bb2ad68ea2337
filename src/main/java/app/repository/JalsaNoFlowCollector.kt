package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.outcome.SuccessState

/**
 * Turns each row's vGames JSON into domain objects before wrapping it in SuccessState.
 */
suspend fun FlowCollector<Any?>.jalsaNoFlowCollector(flow: Flow<Any?>) {
    flow.collect { data ->
        val listVirtual = (data as List<JalsaNoEntity?>).map { mapJalsaNoEntityToDomain(gameListFromJson(it?.vGames ?: "")) }
        emit(SuccessState(data = listVirtual, isLoading = true))
    }
}
