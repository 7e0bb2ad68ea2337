package api

import api2.AccountRetrofitApi
import api2.MeridianApiService
import api2.MiscRetrofitApi
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetSessionDurationPayload
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppWeltaNoRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.api.dto.response.convertToYettelUrl
import retrofit2.Response
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import retrofit2.Retrofit
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest

/**
 * The account's server calls: profile, balances, limits, exclusions and the outside account
 * services (check-in, CPF, e-mail check, operator identification). Each returns the body as
 * SuccessState, the error body as ErrorState, or ErrorState with the thrown exception.
 */
class AccountRemoteDataSource(
    private val meridianApi: MeridianApiService,
    private val accountApi: AccountRetrofitApi,
    private val miscApi: MiscRetrofitApi,
    private val retrofit: Retrofit
) {

    private suspend fun call(request: suspend () -> Response<*>): ResultState<Any?> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchAccount(): ResultState<Any?> = call { meridianApi.getMyAccount() }

    suspend fun acceptTermsAndConditions(): ResultState<Any?> = call { meridianApi.acceptTac() }

    suspend fun updateAccount(request: UpdateMyAccountRequest): ResultState<Any?> = call { meridianApi.updateMyAccount(request) }

    suspend fun remotePostBalances(): ResultState<Any?> = call { meridianApi.getAccountBalances() }

    suspend fun fetchLimitList(): ResultState<Any?> = call { meridianApi.getLimits() }

    suspend fun setTransactionLimits(requests: List<SetTransactionLimitRequest>): ResultState<Any?> =
        call { meridianApi.setTransactionLimits(requests) }

    @Suppress("UNCHECKED_CAST")
    suspend fun setSessionDuration(request: SetSessionDurationRequest): ResultState<SetSessionDurationPayload?> =
        call { meridianApi.setSessionTimer(request) } as ResultState<SetSessionDurationPayload?>

    suspend fun fetchSessionDuration(): ResultState<Any?> = call { meridianApi.getSessionTimer() }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAvailabilityPeriods(): ResultState<List<LimitAvailabilityPeriodModel>?> =
        call { meridianApi.getAvailabilityPeriod() } as ResultState<List<LimitAvailabilityPeriodModel>?>

    @Suppress("UNCHECKED_CAST")
    suspend fun setAvailabilityPeriod(request: SetAvailabilityPeriodRequest): ResultState<List<LimitAvailabilityPeriodModel>?> =
        call { meridianApi.setAvailabilityPeriod(request) } as ResultState<List<LimitAvailabilityPeriodModel>?>

    suspend fun setSelfExclusion(request: SetExclusionRequest): ResultState<Any?> = call { meridianApi.setSelfExclusion(request) }

    suspend fun setTimeout(request: SetExclusionRequest): ResultState<Any?> = call { meridianApi.setTimeoutLimitExclusion(request) }

    suspend fun updateWeltaNo(request: UpdateAppWeltaNoRequest): ResultState<Any?> = call { meridianApi.updateAppWeltaNo(request) }

    suspend fun checkEmail(apiKey: String, url: String): ResultState<Any?> = call { miscApi.getBouncerResponse(apiKey, url) }

    suspend fun consultCpf(url: String, token: String): ResultState<Any?> = call { miscApi.getCpfConsult(url, token) }

    suspend fun getCheckInApplication(url: String, apiKey: String): ResultState<Any?> =
        call { accountApi.getCheckInApplication("application/json", apiKey, url) }

    suspend fun getCheckInToken(url: String, sdkKey: String): ResultState<Any?> =
        call { accountApi.getCheckInToken("application/json", sdkKey, url) }

    suspend fun getYettelUserInfo(url: String): ResultState<Any?> = call { accountApi.getYettelUser(url) }

    /**
     * The registration page answers with the URL as plain text.
     */
    suspend fun getYettelRegistrationUrl(url: String): ResultState<Any?> = try {
        val response = accountApi.getRawResponse(url)
        if (response.isSuccessful) SuccessState(response.body()?.convertToYettelUrl())
        else PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getUserData(url: String, request: GetUserDataTelecomRequest): ResultState<Any?> =
        call { accountApi.getUserDataTelecom("application/x-www-form-urlencoded", url, request.accessToken) }

    suspend fun exchangeCodeForToken(url: String, request: ExchangeCodeForTokenRequest): ResultState<Any?> = call {
        accountApi.exchangeCodeForToken(
            "application/x-www-form-urlencoded", url, request.redirect_uri, request.grant_type,
            request.code, request.client_id, request.client_secret
        )
    }

    /** The player's current personal pause (GetPersonalPauseLimitResponse mapped). */
    suspend fun getPausePersonalLimit(): ResultState<Any?> = call { meridianApi.getPausePersonalLimit() }

    suspend fun updatePauseLimit(request: UpdatePauseLimitRequest): ResultState<Any?> = call { meridianApi.updatePauseLimit(request) }

    /** Stores the result of a KYC check-in on the account. */
    suspend fun updateAccount(request: UpdateAccountForCheckIn): ResultState<Any?> = call { meridianApi.updateAccountCheckIn(request) }

    /** Tells the server that the player's face was recognised (the identity check's selfie). */
    suspend fun markFaceRecognitionCompleted(): ResultState<Any?> = call { meridianApi.markFaceRecognitionCompleted() }

    /** The providers offered for a fast registration (FastRegisterAvailableProvidersResponse). */
    suspend fun fetchFastRegisterProviders(): ResultState<Any?> = call { meridianApi.getFastRegisterProviders() }

    /** Registers the device's push token for the signed-in player. */
    suspend fun updateFirebaseToken(request: UpdateFirebaseTokenRequest): ResultState<Any?> = call { meridianApi.updateFirebaseToken(request) }

    /**
     * The account behind a just-issued access token, read from the given account address with
     * that token before it is stored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAccount(url: String, token: String): ResultState<MyAccountModel?> = call {
        accountApi.getMyAccount(
            "application/json",
            LanguageUtil.selectedLanguage(),
            "ANDROID_${BuildConfigUtil.FLAVOR}_${BuildConfigUtil.BUILD_TYPE}",
            "Bearer $token",
            url
        )
    } as ResultState<MyAccountModel?>
}
