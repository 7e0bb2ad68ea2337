/*
 * Turns payment and saved-card endpoint calls into ResultState values for callers. Each method
 * makes exactly one call on paymentApi or monriPaymentApi and hands the raw response to a mapper.
 * Most methods use PayloadWrapper with the shared Retrofit instance and return its
 * buildResponseResult. Any Exception thrown by the call or by the mapping is caught and returned
 * as an ErrorState wrapping ExceptionError2, so callers receive failures as values. The class
 * keeps no state of its own beyond its three injected dependencies.
 */
package api

import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import app.outcome.ResultState

import api2.PaymentApi
import api2.PaymentRetrofitApi
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.payload.PayloadWrapper
import app.response.ResponseResultMapper
import be.evvaria.meridianbet.core.api.dto.request.DeleteLorvaNorCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.MonriConfirmRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.request.PaymentWithdrawLocationRequest
import be.evvaria.meridianbet.core.api.dto.request.mapToV1
import java.util.HashMap
import retrofit2.Retrofit

/**
 * Only confirmMonriPayment and getMonriPaymentStatus use monriPaymentApi; every other method calls
 * paymentApi. Every PayloadWrapper receives the same retrofit instance.
 */
class PaymentRepository(
    private val paymentApi: PaymentApi,
    private val monriPaymentApi: PaymentRetrofitApi,
    private val retrofit: Retrofit,
) {

    /**
     * Takes no arguments and issues paymentApi.cancelPayment(), wrapping the result the same way
     * as the other calls.
     */
    suspend fun fetchProviders(): ResultState<Any?> = try {
        val response = paymentApi.cancelPayment()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        // Every method repeats this catch, which turns an Exception from the network call or from
        // buildResponseResult into a returned ErrorState instead of letting it propagate.
        ErrorState(ExceptionError2(e))
    }

    /**
     * Looks up a single payment through checkPayment, using paymentId as the only parameter.
     */
    suspend fun fetchPaymentDetails(paymentId: String): ResultState<Any?> = try {
        val response = paymentApi.checkPayment(paymentId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * Arguments go to getHtmlInstructions positionally. createExternalDependentPayment reuses this
     * method, so its paymentId arrives here as paymentProviderId and its paymentAction arrives as
     * country.
     */
    suspend fun fetchPaymentLimits(paymentProviderId: String, currency: String, country: String): ResultState<Any?> = try {
            val response = paymentApi.getHtmlInstructions(paymentProviderId, currency, country)
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }

    /** An EXTERNAL_DEPENDENT deposit: the payment's instructions (with its id and state) for the method, currency and action. */
    suspend fun createExternalDependentPayment(currency: String, paymentId: String, paymentAction: String): ResultState<Any?> =
        fetchPaymentLimits(paymentId, currency, paymentAction)

    /**
     * Requests the full method list through getPaymentMethods, which takes no filter.
     */
    suspend fun fetchAll(): ResultState<Any?> = try {
        val response = paymentApi.getPaymentMethods()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** Unlike the other calls, this response is mapped without the Retrofit error converter. **/
    suspend fun fetchPaymentMethods(category: String, body: java.util.HashMap<String, String>): ResultState<Any?> = try {
            // category and body are forwarded unchanged to postToUrl, and the caller's map is
            // passed as is.
            val response = paymentApi.postToUrl(category, body)
            ResponseResultMapper(response, 1).mapResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }

    suspend fun getPaymentInfo(paymentId: String, type: String): ResultState<Any?> = try {
        // paymentId and type go to getSavedNumbers in that order.
        val response = paymentApi.getSavedNumbers(paymentId, type)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun updatePayment(paymentProviderId: String, pAN: String, expireDate: String): ResultState<Any?> = try {
            // pAN is the saved phone number and expireDate its type (DEPOSIT or WITHDRAW).
            val response = paymentApi.deleteSavedNumber(phoneNumber = pAN, type = expireDate, paymentProviderId = paymentProviderId)
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }

    suspend fun getPaymentProvider(paymentAccountId: String): ResultState<Any?> = try {
        // Uses only paymentAccountId to fetch the cards through getWelbeViaCards.
        val response = paymentApi.getWelbeViaCards(paymentAccountId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getLorvaNorCards(): ResultState<Any?> = try {
        val response = paymentApi.getLorvaNorCards()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun deleteLorvaNorCards(panToken: String, body: DeleteLorvaNorCardRequest): ResultState<Any?> = try {
        // panToken identifies the card separately from the provider, account and method ids
        // carried in body.
        val response = paymentApi.deregisterLorvaNorCard(panToken , body)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getMonriCards(body: GetMonriCardsRequest): ResultState<Any?> = try {
        val response = paymentApi.getMonriCards(body)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun confirmMonriPayment(paymentId: String, panToken: String, body: MonriConfirmRequest): ResultState<Any?> = try {
            // Uses the Monri interface; paymentId and panToken are passed alongside the
            // confirmation body.
            val response = monriPaymentApi.confirmMonriPayment(paymentId, panToken, body)
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }

    suspend fun getMonriPaymentStatus(
        panToken: String,
        orderNumber: String,
        body: HashMap<String, String>
    ): ResultState<Any?> = try {
        // The API expects a HashMap<String, Any>, so the String map is copied into a new map.
        // Later changes to the caller's map therefore do not affect the request.
        val response = monriPaymentApi.postWelbeViaChargeToken(panToken, orderNumber, HashMap<String, Any>(body))
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun expireMonriCard(body: DeleteMonriCardRequest): ResultState<Any?> = try {
        // The DeleteMonriCardRequest is split up: panToken becomes the first argument, and the
        // three ids are repacked, in order, as a DeleteLorvaNorCardRequest body. This is the same
        // body shape that deleteLorvaNorCards sends.
        val response = paymentApi.expireMonriCard(
            body.panToken,
            DeleteLorvaNorCardRequest(
                body.paymentProviderId,
                body.paymentAccountId,
                body.paymentMethodId
            )
        )
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getCoinspaidProvider(body: GetCoinspaidProviderRequest): ResultState<Any?> = try {
        val response = paymentApi.getCoinspaidProvider(body)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun cancelPayment(paymentId: String, locationId: String): ResultState<Any?> = try {
        // Sends only the two ids and no body.
        val response = paymentApi.cancelPaymentAtLocation(paymentId, locationId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun depositWithdrawV2(body: PaymentDepositWithdrawV2Request): ResultState<Any?> = try {
        // Always uses depositV2; depositWithdraw below handles the withdraw endpoints.
        val response = paymentApi.depositV2(body)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun depositWithdraw(
        body: PaymentDepositWithdrawV2Request?,
        isBankTransfer: Boolean,
        isV1: Boolean
    ): ResultState<Any?> = try {
        // Branch order decides the endpoint. isBankTransfer is checked first, so (true, true) goes
        // to withdrawBankTransfer, (false, true) goes to withdrawV1, and (false, false) goes to
        // withdrawV2. A null body reaches withdrawV1 as null through the safe call; the other two
        // endpoints receive it unchanged.
        val response = when {
            isBankTransfer -> paymentApi.withdrawBankTransfer(body)
            isV1 -> paymentApi.withdrawV1(body?.mapToV1())
            else -> paymentApi.withdrawV2(body)
        }
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getWithdrawLocation(body: PaymentWithdrawLocationRequest): ResultState<Any?> = try {
        // Unpacks paymentId and locationId from the request and calls updateWithdraw, whereas
        // withdrawLocation sends the same two fields to withdrawAtLocation.
        val response = paymentApi.updateWithdraw(body.paymentId, body.locationId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** Picks the betshop where a pending withdrawal is paid out; the answer carries the payment's state. */
    suspend fun withdrawLocation(body: PaymentWithdrawLocationRequest): ResultState<PaymentWithdrawReponseUI?> = try {
        // This is the only method whose result type is narrower than ResultState<Any?>.
        val response = paymentApi.withdrawAtLocation(body.paymentId, body.locationId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** The saved Viva cards at the given address (the method's savedCardBaseUrl). */
    suspend fun getSavedCards(url: String): ResultState<Any?> = try {
        // The url is used exactly as given, and no base path is added here.
        PayloadWrapper(paymentApi.getSavedCards(url), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** Deletes the saved Viva card at the given address (savedCardBaseUrl/<card id>). */
    suspend fun deleteVivaSecureSavedCard(url: String): ResultState<Any?> = try {
        // Like getSavedCards, it takes the full address from the caller and builds nothing itself.
        PayloadWrapper(paymentApi.deleteVivaSecureSavedCard(url), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }
}
