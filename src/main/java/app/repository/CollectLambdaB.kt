/*
 * Returns a flow body that collects the given flow into a UiMapper wrapping this collector.
 */
package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun collectLambdaB(flow: Flow<Any?>): suspend FlowCollector<Any?>.() -> Unit = {
    flow.collect(UiMapper(this, 20))
}
