/*
 * Collects the upstream flow into a UiMapper built from the downstream collector and 22.
 */
package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationItemsCollect(private val upstream: Flow<*>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(value: FlowCollector<Any?>) {
        upstream.collect(UiMapper(value, 22))
    }
}
