package app.repository

import app.cache.sql.UiMapper as ItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCollector(
    private val entities: Flow<Any?>,
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        // Suspends until the upstream Room flow ends or this coroutine is cancelled.
        entities.collect(ItemMapper(flow, 16))
    }
}
