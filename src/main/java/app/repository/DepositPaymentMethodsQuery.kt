/*
 * Streams the deposit-enabled payment methods in positionIndex order, filtered by the request's id
 * list. It emits a SuccessState with null data, then relays each filtered list from
 * DepositPaymentMethodsFlow, and any upstream exception ends the stream with one ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.flow.FlowCollectorWrapper
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.PaymentMethodQuery
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class DepositPaymentMethodsQuery(
    private val paymentRepository: PaymentMethodRepository,
    private val request: GetPaymentsMethodValue,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))
        val paymentMethodDao = paymentRepository.paymentMethodDao
        // The SQL has no placeholders, so zero bind arguments are declared and nothing is bound.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM payment_methods where deposit = 1 order by positionIndex asc",
            0,
        )
        val tables = arrayOf("payment_methods")
        // The id filter runs in Kotlin on each emission rather than in SQL, so any change to
        // payment_methods re-runs the full query and filters the list again.
        val flow = CoroutinesRoom.createFlow(
            paymentMethodDao.database,
            false,
            tables,
            PaymentMethodQuery(paymentMethodDao, query, 0),
        )
        val rows = FlowCollectorWrapper(DepositPaymentMethodsFlow(flow, request))
            .catch { collector.emit(ErrorState(ExceptionError2(it))) }
        collector.emitAll(rows)
    }
}
