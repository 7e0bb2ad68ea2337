/*
 * Runs a deposit for a chosen payment method and turns the server's answer into a result the
 * caller can act on, such as HTML, a URL, SDK parameters or a MonriResponse. deposit loads the
 * cached PaymentModel and the account, then builds a PaymentDepositWithdrawV2Request.
 * External-dependent accounts take a separate call; all others have card token, PAN token and
 * phone inputs appended before depositWithdrawV2 is called. The success paths launch
 * DelayedPaymentRefreshCoroutine and call the log methods. logDepositCompleted reads and writes
 * the analytics cache to tell a first deposit from later ones.
 */
package app.continuation

import android.os.Bundle
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import app.lorvanor.SecureValueRepository
import app.base2.ComposeRoomUtils
import app.room.event.BankDao as AnalyticsDao
import app.cache.flow.AccountRepository
import app.cache.flow.AnalyticsRepository
import app.cache.flow.PaymentMethodRepository
import app.cache.sql.DaoQueryCallable
import app.config.MoneyFormatter
import app.config3.PaymentStates
import app.deposit.DepositRepository
import app.error2.ErrorResponse2
import app.errors2.ApiError2
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.push.PushRegistrar
import app.repository.ConfigRepository
import app.casino.limits.AppConfigHolder
import app.viva.WelbeViaRepository

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.InputParametersRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.request.toRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToResponse
import be.evvaria.meridianbet.core.modelui.HTMLResponseUI
import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.LogNewDepositValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.StartWelbeViaProcessValue

import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import payment.response.HtmlResponse
import payment.response.MonriResponse
import payment.response.PaymentProviderResult
import payment.response.SdkParametersResponse
import payment.response.UrlResponse

/**
 * Extends ComposeRoomUtils; configRepository and myAccountRepository are public, the other
 * dependencies private, and transactionCheckCache is only handed keys during deposit's transaction
 * check.
 */
class PaymentDepositViewModel(
    private val paymentMethodRepository: PaymentMethodRepository,
    val configRepository: ConfigRepository,
    private val transactionCheckCache: Q1_2,
    private val depositRepository: DepositRepository,
    val myAccountRepository: AccountRepository,
    private val welbeViaRepository: WelbeViaRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val secureValueRepository: SecureValueRepository,
) : ComposeRoomUtils() {

    /**
     * Returns ErrorState with CACHE_ERROR_PAYMENT_METHOD_RETURN_DATA at once when no cached
     * payment method matches params.paymentMethodId, before any network call. The account read
     * next is used only for the MonriResponse accountId.
     */
    suspend fun deposit(params: PostPaymentValue): ResultState<PaymentProviderResult> {
        val paymentModel = paymentMethodRepository.getPaymentMethod(params.paymentMethodId)
            ?: return ErrorState(CacheState.CACHE_ERROR_PAYMENT_METHOD_RETURN_DATA)
        val account = myAccountRepository.getMyAccount()
        var request = PaymentDepositWithdrawV2Request(
            paymentProviderId = paymentModel.paymentProviderId,
            paymentAccountId = paymentModel.accountId,
            paymentMethodId = paymentModel.id,
            amount = when (paymentModel.allowDecimalsForDeposit) {
                // Methods that disallow decimals get the value truncated toward zero by toInt, so
                // 25.75 is sent as 25; with decimals allowed, 25.75 is sent unchanged.
                true -> params.value
                false -> params.value.toInt()
            },
            currency = paymentModel.currency.mapToResponse(),
            language = LanguageUtil.selectedLanguage(),
            paymentInputParameters = ArrayList<InputParametersRequest>().apply {
                // Starts from the caller's action inputs; a null action list gives an empty list.
                // Later steps append to it in a fixed order: tokenized card values, then
                // PAN_TOKEN, then SOURCE_OF_FUNDS.
                params.action?.forEach {
                    add(it.toRequest())
                }
            }
        )
        //Scenario one
        if (paymentModel.paymentAccountType == "EXTERNAL_DEPENDENT") {

            // External-dependent accounts skip tokenization and depositWithdrawV2 entirely; only
            // the currency code, payment id and the DEPOSIT action are sent.
            val result = paymentMethodRepository.paymentMethodRemoteDataSource.createExternalDependentPayment(
                currency = paymentModel.currency.alphabeticCode,
                paymentId = paymentModel.id,
                paymentAction = "DEPOSIT"
            )

            if (result is ErrorState) return ErrorState(result.error)
            // A null body still counts as success: it yields SuccessState with null data, and
            // logNewDeposit then receives an empty state and id.
            val data = (result as SuccessState<*>).data as HTMLResponseUI?

            GlobalScope.launch(block = DelayedPaymentRefreshCoroutine(this, null))
            // Logging here runs started, completed, then new deposit, while depositCompleted calls
            // logNewDeposit first.
            logDepositStarted(params,paymentModel)
            logDepositCompleted(params.value)
            logNewDeposit(
                paymentState = data?.state ?: "",
                paymentId = data?.paymentId ?: "",
                amount = params.value,
                paymentProviderId = paymentModel.paymentProviderId
            )
            return SuccessState(
                data?.let {
                    HtmlResponse(
                        html = it.paymentMethodInstruction,
                    )
                }
            )
        }
        //Scenario two
        if (params.lorvaNorValue != null) {
            // A tokenization failure aborts the deposit before any request is sent; on success,
            // any returned input parameters are appended to the request.
            secureValueRepository.tokenizeCard(params).let { result ->
                when (result) {
                    is ErrorState -> return ErrorState(result.error)
                    is SuccessState -> {
                        result.data?.apply {
                            request.paymentInputParameters?.addAll(this)
                        }
                    }
                }
            }
        }
        // Added only when a Monri PAN token is present.
        params.monriPanTokenValue?.panToken?.let {
            request.paymentInputParameters?.add(
                InputParametersRequest(
                    type = "PAN_TOKEN",
                    value = it
                )
            )
        }
        // The phone number, when given, is sent as the SOURCE_OF_FUNDS input.
        params.phoneNumber?.let {
            request.paymentInputParameters?.add(
                InputParametersRequest(
                    type = "SOURCE_OF_FUNDS",
                    value = it
                )
            )
        }
        //DEPOSIT START
        paymentMethodRepository.paymentMethodRemoteDataSource.depositWithdrawV2(request).let { result ->
            when (result) {
                is ErrorState -> {
                    // Only an ApiError2 carries a server message; any other error type, or a
                    // missing errorResponse, reports an empty error_message.
                    val errorMessage =
                        (result.error as? ApiError2)?.errorResponse?.getError() ?: ""
                    val firebaseAnalytics = PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?
                    if (firebaseAnalytics != null) {
                        val bundle = Bundle()
                        bundle.putString("error_message", errorMessage)
                        // The bundle and the name DepositError are handed to a; the call is
                        // skipped when the tracker's firebaseAnalytics is null. The original error
                        // is then returned unchanged.
                        firebaseAnalytics.a(bundle, "DepositError")
                    }
                    return ErrorState(result.error)
                }

                is SuccessState -> {
                    val data = result.data as PaymentDepositReponseUI?
                    if (params.welbeViaValue != null) {
                        // With a welbeViaValue, startWelbeViaProcess takes over and its response
                        // is returned as is. The transaction check, the error-state check and the
                        // result mapping below are skipped. depositCompleted still runs, whatever
                        // that response was.
                        val welbeViaValue = StartWelbeViaProcessValue(
                            paymentDepositReponseUI = data,
                            welbeViaValue = params.welbeViaValue,
                            postPaymentValue = params,
                            paymentModel = paymentModel
                        )
                        val response = welbeViaRepository.startWelbeViaProcess(welbeViaValue)
                        //DEPOSIT END SUCCESSFUL
                        depositCompleted(data, params, paymentModel)
                        return response
                    }
                    // Transaction check
                    if (data?.state != "CREATE_TRANSFER_SUCCESS" && data?.state != "FAILED") {
                        // Reached only when the state is neither CREATE_TRANSFER_SUCCESS nor
                        // FAILED, which includes null data. The flag must be exactly true, so a
                        // missing initial configuration skips the check.
                        if (AppConfigHolder.initialConfiguration?.paymentDepositTransactionCheck == true) {
                            // This is skipped when paymentId is null or an empty string. The cache
                            // key is the paymentId with a "d_" prefix, so "123" becomes "d_123".
                            if (!data?.paymentId.isNullOrEmpty()) {
                                val ck = "d_" + data?.paymentId
                                transactionCheckCache.C(ck)
                            }
                        }
                    }
                    // States that are reported back as a failed deposit
                    if (PaymentStates.errorStates.contains(data?.state)) {
                        // A state listed in PaymentStates.errorStates turns this server success
                        // into an ErrorState. The same state string fills error, errorDescription
                        // and errorCode, and depositCompleted is not called.
                        val errorMessage = data?.state ?: ""
                        val firebaseAnalytics = PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?
                        if (firebaseAnalytics != null) {
                            val bundle = Bundle()
                            bundle.putString("error_message", errorMessage)
                            firebaseAnalytics.a(bundle, "DepositError")
                        }
                        return ErrorState(
                            ApiError2(
                                ErrorResponse2(
                                    error = data?.state,
                                    errorDescription = data?.state,
                                    errorCode = data?.state,
                                    errorMessages = null,
                                )
                            )
                        )
                    }
                    //DEPOSIT END SUCCESSFUL
                    depositCompleted(data, params, paymentModel)
                    // Chooses one result type in priority order: a MONRI response in INITIATED
                    // state, then a non-empty formUrl, then redirectUrl, then SDK parameters, with
                    // HTML as the fallback. Null data gives SuccessState with null data.
                    val paymentProviderResult = data?.let {
                        val paymentId = it.paymentId ?: ""
                        if (it.responseType == "MONRI" && it.paymentState == "INITIATED") {
                            // Takes the client-side fields from the payment method itself. Missing
                            // values become empty strings or a default CurrencyModel, and the
                            // instructions are the method's DEPOSIT text.
                            MonriResponse(
                                sdkParameters = it.sdkParameters,
                                paymentMethodId = paymentModel.id ?: "",
                                providerImage = paymentModel.image ?: "",
                                displayName = paymentModel.displayName ?: "",
                                currency = paymentModel.currency ?: CurrencyModel(),
                                accountId = account?.accountId.toString(),
                                amount = params.value,
                                paymentId = paymentId,
                                htmlInstructions = paymentModel.getInstruction("DEPOSIT")
                                    ?: "",
                                authenticityToken = paymentModel.paymentClientParam?.authenticityToken
                                    ?: "",
                                errorHtml = paymentModel.paymentClientParam?.errorHtml ?: "",
                                successHtml = paymentModel.paymentClientParam?.successHtml ?: "",
                            )
                        } else if (it.formUrl.isNotEmpty()) {
                            // When both are set, formUrl wins over redirectUrl.
                            UrlResponse(
                                url = it.formUrl,
                            )
                        } else if (it.redirectUrl.isNotEmpty()) {
                            UrlResponse(
                                url = it.redirectUrl,
                            )
                        } else if (it.sdkParameters.isNotEmpty() && paymentId.toIntOrNull() != null) {
                            // Needs a numeric paymentId: sdkParameters with paymentId "123" give
                            // paymentId 123, while "abc" or an empty id falls through to
                            // HtmlResponse.
                            SdkParametersResponse(
                                sdkParameters = it.sdkParameters,
                                paymentId = paymentId.toInt()
                            )
                        } else {
                            HtmlResponse(
                                html = it.html,
                            )
                        }
                    }
                    return SuccessState(
                        data = paymentProviderResult
                    )
                }
            }
        }
    }

    /**
     * Shared end of the welbeVia and normal success paths. The refresh coroutine is launched on
     * GlobalScope, so it is not tied to this view model, and the logging after it does not wait
     * for it.
     */
    private suspend fun depositCompleted(
        data: PaymentDepositReponseUI?,
        params: PostPaymentValue,
        paymentModel: PaymentModel
    ) {
        GlobalScope.launch(block = DelayedPaymentRefreshCoroutine(this, null))
        logNewDeposit(
            paymentState = data?.state ?: "",
            paymentId = data?.paymentId ?: "",
            amount = params.value,
            paymentProviderId = paymentModel.paymentProviderId
        )
        logDepositStarted(params,paymentModel)
        logDepositCompleted(params.value)
    }

    suspend fun logDepositStarted(
        params: PostPaymentValue,
        paymentModel: PaymentModel
    ) {
        val account = myAccountRepository.getMyAccount()
        val accountId = account?.accountId?.toString() ?: ""
        val paymentProvider = paymentModel.paymentProviderId
        val paymentName = paymentModel.displayName
        val amount = "" + MoneyFormatter.formatAmount(params.value)
        val bundle = Bundle()
        bundle.putString("AccountID", accountId)
        bundle.putString("PaymentProvider", paymentProvider)
        bundle.putString("PaymentName", paymentName)
        bundle.putString("Amount", amount)
    }

    /**
     * Tells a first deposit from later ones by whether analytics_cache holds a row for the
     * account's contact.
     */
    suspend fun logDepositCompleted(amount: Double) {
        val account = myAccountRepository.getMyAccount()
        val analyticsDao = analyticsRepository.analyticsCache.analyticsDao as AnalyticsDao
        // The one bound argument is the contact from contactOf, so an account with an email is
        // looked up by email and otherwise by phone.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM analytics_cache where username = ? limit 1", 1)
        query.bindString(1, contactOf(account))
        // Runs the query outside a transaction with a fresh CancellationSignal; the result is cast
        // to AnalyticsModel, which is null when no row matches.
        val analytics = CoroutinesRoom.execute(
            analyticsDao.database,
            false,
            CancellationSignal(),
            DaoQueryCallable(6, analyticsDao, query)
        ) as AnalyticsModel?
        val currencyCode = account?.balances?.currency?.alphabeticCode ?: ""
        val firebaseAnalytics = PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?
        if (analytics != null) {
            if (firebaseAnalytics != null) {
                val bundle = Bundle()
                bundle.putDouble("amount_deposit", amount)
                bundle.putString("currency", currencyCode)
                firebaseAnalytics.a(bundle, "DepositCompleted")
            }
            return
        }
        // With no row, the first-deposit event uses amount_first_deposit instead.
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putDouble("amount_first_deposit", amount)
            bundle.putString("currency", currencyCode)
            firebaseAnalytics.a(bundle, "FirstDepositCompleted")
        }
        // Cached even when firebaseAnalytics is null, so the next deposit for the same contact
        // takes the DepositCompleted branch.
        analyticsRepository.analyticsCache.cacheUsername(
            contactOf(account)
        )
    }

    suspend fun logNewDeposit(
        paymentState: String,
        paymentId: String,
        amount: Double,
        paymentProviderId: String
    ) {
        // isSuccess is true only for CREATE_TRANSFER_SUCCESS and FAILED, the same two states that
        // skip the transaction check. Any other state, including the empty string passed for null
        // data, is sent to depositRepository.
        val isSuccess = when (paymentState) {
            "CREATE_TRANSFER_SUCCESS" -> true
            "FAILED" -> true
            else -> false
        }
        if (!isSuccess) {
            depositRepository.logNewDeposit(
                LogNewDepositValue(
                    depositId = paymentId,
                    amount = amount,
                    provider = paymentProviderId
                )
            )
        }
    }

    companion object {
        /**
         * Email takes precedence when non-empty. An account with an empty email and a set phone
         * yields the phone, and a null account or one with neither yields an empty string.
         */
        @JvmStatic
        fun contactOf(account: MyAccountModel?): String {
            return when {
                account?.email?.isNotEmpty() == true -> account.email ?: ""
                account?.phone?.isNotEmpty() == true -> account.phone ?: ""
                else -> ""
            }
        }
    }
}
