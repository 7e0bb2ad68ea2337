/*
 * Streams the payment methods usable for withdrawal. A SuccessState with no data comes first. Then
 * a Room flow over payment_methods yields the rows with withdrawal = 1 in ascending positionIndex,
 * and it queries again on each change to that table. Each list is mapped to PaymentsUi together
 * with the request value. A failure emits emptySelectionResponseError and ends the stream.
 */
package app.repository

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.PaymentMethodQuery
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<PageStateUi<PaymentsUi>>.emitWithdrawalPaymentMethods(
    repository: PaymentRepository,
    paymentMethodValue: GetPaymentsMethodValue
) {
    emit(SuccessState(null, 1, true))
    val paymentMethodDao = repository.paymentMethodDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM payment_methods where withdrawal = 1 order by positionIndex asc ",
        0
    )
    val paymentMethods = CoroutinesRoom.createFlow(
        paymentMethodDao.database,
        false,
        arrayOf("payment_methods"),
        PaymentMethodQuery(paymentMethodDao, query, 1)
    )
    emitAll(
        flow {
            // paymentMethodValue is captured from the caller and passed unchanged into every
            // mapping, so each re-emitted list is shaped by the same request.
            paymentMethods.collect { emit((it as List<PaymentMethodUI>).mapToUi(paymentMethodValue)) }
        }.catch {
            this@emitWithdrawalPaymentMethods.emit(emptySelectionResponseError())
        }
    )
}

/** The withdrawal methods (a loading state, then the stored list on every change of payment_methods). */
fun withdrawalPaymentMethods(repository: PaymentRepository, value: GetPaymentsMethodValue): Flow<Any?> =
    flow<PageStateUi<PaymentsUi>> { emitWithdrawalPaymentMethods(repository, value) }
