/*
 * Streams at most one payment method matching an id: after a SuccessState it emits a Room flow on
 * payment_methods that reruns when the table changes, maps rows through
 * PaymentMethodByIdCollector, and routes upstream failures to the aliased CaseEmitter.
 */
package app.repository

import app.cache.flow.CaseEmitter as CollectorCallback
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.PaymentMethodQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.catch

class PaymentMethodByIdFlow(
    private val database: PaymentRepository,
    private val paymentMethodId: String
) {

    suspend operator fun invoke(emit: FlowCollector<Any?>) {
        emit.emit(SuccessState(null, 1, true))
        val paymentMethodDao = database.paymentMethodDao
        // Because of limit 1, each result holds no more than one row; the single placeholder takes
        // the id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM payment_methods where id = ? limit 1", 1)
        query.bindString(1, paymentMethodId)
        val source = CoroutinesRoom.createFlow(
            paymentMethodDao.database,
            false,
            arrayOf("payment_methods"),
            PaymentMethodQuery(paymentMethodDao, query, 3)
        )
        val mapped = FlowCollectorWrapper(PaymentMethodByIdCollector(source)::invoke)
        emit.emitAll(mapped.catch(CollectorCallback(emit, null, 17)))
    }
}
