package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.outcome.SuccessState
import app.mapper.toJalsaNoUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/**
 * Turns each virtual_games row into the games list's item before wrapping it in SuccessState.
 */
suspend fun FlowCollector<Any?>.jalsaNoFlowCollector(flow: Flow<Any?>) {
    flow.collect { data ->
        val listVirtual = (data as List<JalsaNoModel?>).mapNotNull { it?.toJalsaNoUI() }
        emit(SuccessState(data = listVirtual))
    }
}
