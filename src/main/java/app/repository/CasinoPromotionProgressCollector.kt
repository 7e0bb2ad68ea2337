package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each list of promotion progress reports the query emits through UiMapper (12), which
 * builds the header and item rows of every report, to the collector.
 */
class CasinoPromotionProgressCollector(private val source: Flow<Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(UiMapper(collector, 12))
    }
}
