/*
 * Receives each list of rows and passes it, with the request's listOfId, to AppConfigHolder's
 * filterByIds. It emits the returned list to the downstream collector, wrapped in a SuccessState.
 * The kind value does not change the result.
 */
package app.repository

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodFilter(
    private val downstream: FlowCollector<Any?>,
    private val request: GetPaymentsMethodValue,
    private val kind: Int,
) : FlowCollector<List<Any?>> {
    override suspend fun emit(items: List<Any?>) {
        // Both kinds apply the same id filter.
        val filtered = when (kind) {
            0 -> Logger2.AppConfigHolder.filterByIds(items, request.listOfId)
            else -> Logger2.AppConfigHolder.filterByIds(items, request.listOfId)
        }
        downstream.emit(SuccessState<Any?>(filtered, 2, false))
    }
}
