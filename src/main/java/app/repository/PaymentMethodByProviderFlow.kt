/*
 * Streams the first payment method stored for a payment provider id. As a suspend function value
 * it can be passed where a flow block is expected; it emits a SuccessState, then a Room flow over
 * payment_methods mapped by PaymentMethodCollector, with upstream errors caught by the aliased
 * CaseEmitter.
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

class PaymentMethodByProviderFlow(
    private val database: PaymentRepository,
    private val paymentProviderId: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(emit: FlowCollector<Any?>) {
        emit.emit(SuccessState(null, 1, true))
        val paymentMethodDao = database.paymentMethodDao
        // With no order by clause, SQLite picks which row limit 1 keeps when a provider has
        // several.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM payment_methods where paymentProviderId = ? limit 1",
            1
        )
        query.bindString(1, paymentProviderId)
        val source = CoroutinesRoom.createFlow(
            paymentMethodDao.database,
            false,
            arrayOf("payment_methods"),
            PaymentMethodQuery(paymentMethodDao, query, 4)
        )
        val mapped = FlowCollectorWrapper(PaymentMethodCollector(source)::invoke)
        emit.emitAll(mapped.catch(CollectorCallback(emit, null, 18)))
    }
}
