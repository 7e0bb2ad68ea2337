/*
 * Replaces the stored payment methods with a new list inside one Room transaction and logs any
 * failure instead of throwing it.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.PaymentModel as PaymentType
import android.util.Log
import androidx.room.withTransaction
import app.room.event.PromoDaoHolder as PaymentDao
import kotlinx.coroutines.CoroutineDispatcher

class PaymentRepository(
    val paymentMethodDao: PaymentDao,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun savePaymentMethods(paymentMethods: List<PaymentType>) {
        try {
            // Delete and insert run in one transaction, so observers never see an empty table, and
            // a failed insert rolls back the delete.
            paymentMethodDao.database.withTransaction {
                paymentMethodDao.deletePaymentMethods()
                paymentMethodDao.insertPaymentMethods(paymentMethods)
            }
        } catch (t: Exception) {
            Log.e("DATABASE_ERROR", t.toString())
        }
    }
}

/** The payment flows' name for this store. */
typealias PaymentMethodRepository = PaymentRepository
