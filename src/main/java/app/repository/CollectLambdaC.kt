/*
 * Returns a flow body that collects the given flow into a UiMappingCollector wrapping this
 * collector.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun collectLambdaC(flow: Flow<Any?>): suspend FlowCollector<Any?>.() -> Unit = {
    flow.collect(UiMappingCollector(this, 10))
}
