/*
 * Function object that collects the given flow through a FlowEmitter with code 2, passing it the
 * downstream collector and this EventRepository.
 */
package app.repository

import app.flow.FlowEmitter
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventListCollector(private val flow: Flow<*>, private val preferences: EventRepository) : suspend (FlowCollector<SuccessState<*>>) -> Unit {

    override suspend operator fun invoke(emit: FlowCollector<SuccessState<*>>) {
        flow.collect(FlowEmitter(2, emit, preferences))
    }
}
