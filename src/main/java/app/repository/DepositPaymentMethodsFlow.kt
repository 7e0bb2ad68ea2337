/*
 * Filters each list of deposit payment rows by the request through a PaymentMethodFilter with kind
 * 0. rowsFlow must emit lists, because each value goes straight to the filter's emit.
 */
package app.repository

import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DepositPaymentMethodsFlow(
    private val rowsFlow: Flow<*>,
    private val request: GetPaymentsMethodValue,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val transform = PaymentMethodFilter(collector, request, 0)
        (rowsFlow as Flow<List<Any?>>).collect(transform)
    }
}
