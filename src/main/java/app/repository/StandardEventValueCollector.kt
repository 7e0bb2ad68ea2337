/*
 * Collects the given flow through a FlowEmitter with code 3, passing it the downstream collector
 * and the GetStandardEventValue held here.
 */
package app.repository

import app.flow.FlowEmitter
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StandardEventValueCollector(
    private val flow: Flow<*>,
    private val standardEventValue: GetStandardEventValue,
) {
    suspend operator fun invoke(emit: FlowCollector<SuccessState<*>>) {
        flow.collect(FlowEmitter(3, emit, standardEventValue))
    }
}
