/*
 * Streams the rows of payment_count from Room as outcomes, starting with a loading outcome and
 * re-querying whenever that table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.room.event.PaymentMethodQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

suspend fun loadPaymentCount(
    repository: PaymentRepository,
    collector: FlowCollector<Any>
) = collector.run {
    emit(OutcomeLoading())

    val paymentCountFlow = CoroutinesRoom.createFlow(
        repository.paymentMethodDao.database,
        false,
        arrayOf("payment_count"),
        PaymentMethodQuery(
            repository.paymentMethodDao,
            RoomSQLiteQuery.acquire("SELECT * FROM payment_count", 0),
            5
        )
    )
    emitAll(FlowCollectorWrapper {
        paymentCountFlow
            .collect(it.mapOutcome())

    }.catch{
        // Any exception from the query flow is caught here and sent on as a failure outcome, after
        // which the stream ends.
        emit(OutcomeFailure(OutcomeError(it)))
    })
}
