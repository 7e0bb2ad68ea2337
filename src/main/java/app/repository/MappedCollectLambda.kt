/*
 * Returns a flow body that collects the given flow into a UiMappingCollector built with 20.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun mappedCollectLambda(flow: Flow<Any?>): suspend FlowCollector<Any?>.() -> Unit = {
    flow.collect(UiMappingCollector(this, 20))
}
