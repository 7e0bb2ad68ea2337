/*
 * Collects the wrapped payment method flow through a CollectorAdapter bound to the downstream
 * collector; PaymentMethodByProviderFlow maps its query with it.
 */
package app.repository

import app.repository.CollectorAdapter as ItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCollector(
    private val entities: Flow<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Any?>) {
        entities.collect(ItemMapper(flow, 16))
    }
}
