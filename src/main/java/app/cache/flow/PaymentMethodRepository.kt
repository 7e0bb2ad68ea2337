/*
 * Looks up a single stored payment method by id and exposes the payments service as the remote
 * source.
 */
package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.PaymentRepository
import app.repository.PaymentRepository as PaymentMethodLocalDataSource
import app.room.event.PaymentMethodQuery
import be.evvaria.meridianbet.core.room.model.PaymentModel

class PaymentMethodRepository(
    val paymentMethodLocalDataSource: PaymentMethodLocalDataSource,
    val paymentMethodRemoteDataSource: PaymentRepository
) {
    /** The payments service (the remote data source). */
    val remote: PaymentRepository get() = paymentMethodRemoteDataSource

    suspend fun getPaymentMethod(paymentMethodId: String): PaymentModel? {
        val paymentMethodDao = paymentMethodLocalDataSource.paymentMethodDao
        // "limit 1" keeps the result to at most one matching row.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM payment_methods WHERE id = ? limit 1", 1)
        query.bindString(1, paymentMethodId)
        val signal = CancellationSignal()
        // The last argument selects the statement the shared callable runs
        val callable = PaymentMethodQuery(paymentMethodDao, query, 2)
        // With inTransaction set to false, Room runs the callable through its query executor. The
        // CancellationSignal lets a cancelled coroutine cancel the query.
        return CoroutinesRoom.execute(paymentMethodDao.database, false, signal, callable) as PaymentModel?
    }
}
