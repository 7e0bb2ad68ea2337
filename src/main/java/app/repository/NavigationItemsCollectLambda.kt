package app.repository

import app.cache.sql.UiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns only when the flow completes; each list of casino bottom navigation items goes to a
 * UiMapper (19) holding this collector, which turns them into bottom bar items.
 */
fun navigationItemsCollectLambda(flow: Flow<Any?>): suspend FlowCollector<Any?>.() -> Unit = {
    flow.collect(UiMapper(this, 19))
}
