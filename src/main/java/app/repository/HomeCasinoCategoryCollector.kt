/*
 * Function object that collects the given flow through a UiMappingCollector with code 7, which
 * writes to the downstream collector.
 */
package app.repository

import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeCasinoCategoryCollector(private val flow: Flow<*>) : suspend (FlowCollector<SuccessState<*>>) -> Unit {

    override suspend operator fun invoke(emit: FlowCollector<SuccessState<*>>) {
        flow.collect(UiMappingCollector(emit, 7))
    }
}
