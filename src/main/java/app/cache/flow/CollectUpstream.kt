/*
 * Collects the wrapped upstream flow into a UiMapper that wraps the caller's collector, so values
 * reach it through that mapper.
 */
package app.cache.flow

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectUpstream(
    private val upstream: Flow<Any?>
) {

    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        // Suspends until upstream completes; nothing here catches upstream failures, so they
        // propagate to the caller.
        upstream.collect(UiMapper(flow, 3))
    }
}
