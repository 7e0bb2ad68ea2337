/*
 * Collects the navigation item source flow into a NavigationTabMapper that wraps the downstream
 * collector with code 11.
 */
package app.repository

import app.repository.CollectorAdapter as NavigationTabMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationTabFlowCollector(
    private val source: Flow<*>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(NavigationTabMapper(collector, 11))
    }
}
