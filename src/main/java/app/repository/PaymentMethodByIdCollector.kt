package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the payment method the query found (or null) to the collector through CollectorAdapter
 * (15), as a finished success.
 */
class PaymentMethodByIdCollector(private val source: Flow<Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(CollectorAdapter(collector, 15))
    }
}
