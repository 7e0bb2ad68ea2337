package app.repository

import app.cache.sql.UiMapper as ModelCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsCollect(private val upstream: Flow<*>) {
    public suspend operator fun invoke(value: FlowCollector<Any?>) {
        // Suspends until upstream ends, passing every item through ModelCollector with 12.
        upstream.collect(ModelCollector(value, 12))
    }
}
