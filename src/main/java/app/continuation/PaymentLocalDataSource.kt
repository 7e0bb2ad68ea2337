/*
 * Wraps a PaymentMethodRepository so that remote and Room calls for payment cards, phone numbers,
 * payment counts and reservation cancellation come back as ResultState values. Remote errors are
 * rebuilt as new ErrorState objects carrying only the error, and successes are narrowed by cast.
 * Null success data becomes an empty list or a default object. Local writes go through
 * CoroutinesRoom.execute on the DAO's database and return SuccessState once they complete.
 * fetchCancelReservation switches on the constructor's kind, so each instance performs only one of
 * its three branches.
 */
package app.continuation

import androidx.room.CoroutinesRoom
import app.account.SuspendUseCases
import app.base2.ComposeRoomUtils
import app.cache.flow.PaymentMethodRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.payment.CurrencyUtils
import app.room.event.PaymentMethodDaoCallable
import app.room.event.InsertCallable
import be.evvaria.meridianbet.core.api.dto.request.DeleteLorvaNorCardRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.modelui.MonriCardUI as MonriCard
import be.evvaria.meridianbet.core.api.dto.response.payment.PhoneNumber
import be.evvaria.meridianbet.core.api.dto.response.payment.SavedNumbersResponse
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.room.model.CancelPaymentModel
import be.evvaria.meridianbet.core.room.model.PaymentCountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.DeleteLorvaNorCardValue
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue

// kind selects which operation fetchCancelReservation performs
class PaymentLocalDataSource(
    val repository: PaymentMethodRepository,
    val kind: Int
) : ComposeRoomUtils() {

    /**
     * Fixes kind at 0, so fetchCancelReservation on such an instance fetches providers and builds
     * a CancelReservationUI.
     */
    constructor(repository: PaymentMethodRepository, useCases: SuspendUseCases) : this(repository, 0)

    suspend fun getMonriCards(request: GetMonriCardsRequest): ResultState<List<MonriCard>> {
        val result = repository.paymentMethodRemoteDataSource.getMonriCards(request)
        if (result is SuccessState) {
            // Each successful fetch with non-null data overwrites the static
            // CurrencyUtils.monriPayment slot, whatever was stored there before.
            result.data?.let { CurrencyUtils.monriPayment = it }
        }
        // The cast is unchecked, so a wrong element type only surfaces later, when the list's
        // items are read.
        @Suppress("UNCHECKED_CAST")
        return result as ResultState<List<MonriCard>>
    }

    suspend fun insertPaymentCount(paymentCountUI: PaymentCountUI): ResultState<*> {
        val list = listOf(PaymentCountModel(paymentCountUI.id, paymentCountUI.isSuccess))
        val dao = repository.paymentMethodLocalDataSource.paymentMethodDao
        // The true flag makes Room run InsertCallable inside a transaction; any exception
        // propagates, so SuccessState is returned only after the insert completes.
        CoroutinesRoom.execute(dao.database, true, InsertCallable(dao, list, 1))
        return SuccessState()
    }

    suspend fun deletePaymentPhoneNumbers(value: DeletePaymentPhoneNumbersValue): ResultState<List<PhoneNumber>> {
        // Deletion goes through updatePayment, with the provider id, phone number and type taken
        // from the value object.
        val res = repository.paymentMethodRemoteDataSource.updatePayment(value.paymentProviderId, value.phoneNumber, value.type)
        if (res is ErrorState) {
            return ErrorState(res.error)
        }
        // A result that is neither ErrorState nor SuccessState would throw ClassCastException
        // here.
        res as SuccessState<SavedNumbersResponse>
        // Null data becomes an empty list, so a missing payload is reported as success with no
        // numbers.
        return SuccessState(res.data ?: listOf())
    }

    /** Deletes a saved LorvaNor card by its reference (the card's PAN token). */
    suspend fun deleteLorvaNorCard(value: DeleteLorvaNorCardValue): ResultState<*> =
        repository.paymentMethodRemoteDataSource.deleteLorvaNorCards(
            value.referenceId,
            DeleteLorvaNorCardRequest(value.paymentProviderId, value.paymentAccountId, value.paymentMethodId)
        )

    /**
     * Uses the same error and null handling as deletePaymentPhoneNumbers, but reads through
     * getPaymentInfo using only the provider id and type.
     */
    suspend fun getPaymentPhoneNumbers(value: GetPaymentPhoneNumbersValue): ResultState<List<PhoneNumber>> {
        val res = repository.paymentMethodRemoteDataSource.getPaymentInfo(value.paymentProviderId, value.type)
        if (res is ErrorState) {
            return ErrorState(res.error)
        }
        res as SuccessState<SavedNumbersResponse>
        return SuccessState(res.data ?: listOf())
    }

    suspend fun fetchCancelReservation(): ResultState<*> {
        return when (kind) {
            // For example, a model whose numberOfPaymentsCancelled is null yields
            // CancelReservationUI(0, amountByCurrency), and null data yields the default
            // CancelReservationUI().
            0 -> {
                val result = repository.paymentMethodRemoteDataSource.fetchProviders()
                if (result is ErrorState) {
                    ErrorState(result.error)
                } else {
                    result as SuccessState<CancelPaymentModel>
                    val model = result.data
                    if (model == null) {
                        SuccessState(CancelReservationUI())
                    } else {
                        SuccessState(CancelReservationUI(model.numberOfPaymentsCancelled ?: 0, model.amountByCurrency))
                    }
                }
            }
            // Fetches every payment model and saves it locally; null data skips the save but still
            // returns SuccessState(Unit).
            1 -> {
                val result = repository.paymentMethodRemoteDataSource.fetchAll()
                if (result is ErrorState) {
                    return ErrorState(result.error)
                }
                result as SuccessState<List<PaymentModel>>
                val models = result.data ?: return SuccessState(Unit)
                repository.paymentMethodLocalDataSource.savePaymentMethods(models)
                SuccessState(Unit)
            }
            else -> {
                // Any kind other than 0 or 1 makes no remote call and only runs
                // PaymentMethodDaoCallable in a Room transaction.
                val dao = repository.paymentMethodLocalDataSource.paymentMethodDao
                CoroutinesRoom.execute(dao.database, true, PaymentMethodDaoCallable(dao, 1))
                SuccessState()
            }
        }
    }
}
