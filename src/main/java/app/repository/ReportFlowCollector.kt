/*
 * Collects the wrapped report flow with a UiMapper bound to the given downstream collector.
 */
package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFlowCollector(
    private val reports: Flow<Any?>
) {
    suspend operator fun invoke(emit: FlowCollector<Any?>) {
        reports.collect(UiMapper(emit, 13))
    }
}
