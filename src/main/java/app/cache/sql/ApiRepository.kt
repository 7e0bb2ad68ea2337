/*
 * Turns calls on three Retrofit service interfaces into suspend functions that return an
 * OutcomeState and do not throw. Every method except fetchYettelUrl follows one path. It calls the
 * service, passes the raw response and the shared Retrofit instance to PayloadWrapper, and returns
 * what buildResponseResult produces for the requested type. Any exception thrown along the way
 * becomes ErrorState(ExceptionError). The class holds only its four constructor values, so the
 * methods can be called in any order, and a file-level extension builds the form call used by
 * exchangeCodeForToken.
 */
package app.cache.sql

import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppWeltaNoRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.response.convertToYettelUrl
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import api2.AccountRetrofitApi
import api2.MeridianApiService
import api2.MiscRetrofitApi
import app.payload.PayloadWrapper
import app.outcome.ErrorState
import app.outcome.OutcomeState
import app.outcome.SuccessState
import app.error2.ErrorResponse2
import app.errors2.ApiError
import app.errors2.ExceptionError
import retrofit2.Retrofit

/**
 * meridianApi serves the methods that send a request object or nothing, mCustomUrlApi the ones
 * that pass an explicit url, user agent or header values, and betRadarApi two calls; retrofit is
 * never called here, only handed to each PayloadWrapper.
 */
class ApiRepository(
    private val meridianApi: MeridianApiService,
    private val mCustomUrlApi: AccountRetrofitApi,
    private val betRadarApi: MiscRetrofitApi,
    private val retrofit: Retrofit
) {

    /**
     * Unlike the other methods, this one reads the response itself instead of using
     * PayloadWrapper. A non-2xx status always becomes the same ApiError, so the server's status
     * code and error body are not passed on to the caller.
     */
    suspend fun fetchYettelUrl(msisdn: String): OutcomeState<String?> {
        return try {
            // msisdn is the single argument of getRawResponse, the same service call that
            // fetchSecondaryUrl makes with a url.
            val response = mCustomUrlApi.getRawResponse(msisdn)
            if (response.isSuccessful) {
                val responseBody = response.body()
                // Both steps use safe calls, so a 2xx response with no body gives
                // SuccessState(null) rather than an error.
                SuccessState(responseBody?.convertToYettelUrl()?.data)
            } else {
                // Fixed payload: the first three fields are "Yettel error" and the last three are
                // null, whatever the failing status was.
                ErrorState(ApiError(ErrorResponse2("Yettel error", "Yettel error", "Yettel error", null, null, null)))
            }
        } catch (e: Exception) {
            // Covers failures thrown by the call itself, such as network or body conversion
            // errors; status failures are handled above.
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun requestBearerToken(url: String, token: String): OutcomeState<String?> {
        return try {
            // The arguments are positional, so their order has to match the parameter order of
            // getMyAccount: content type, language, client identifier, authorization, url. With
            // FLAVOR "x" and BUILD_TYPE "release", the identifier is "ANDROID_x_release".
            val responseBody = mCustomUrlApi.getMyAccount(
                "application/json",
                LanguageUtil.selectedLanguage().toString(),
                // client identifier built from the build flavor and type
                "ANDROID_${BuildConfigUtil.FLAVOR}_${BuildConfigUtil.BUILD_TYPE}",
                "Bearer $token",
                url
            )
            // Passing String as the type asks PayloadWrapper for a String payload; status checking
            // and error mapping happen inside buildResponseResult.
            PayloadWrapper(responseBody, retrofit).buildResponseResult<String>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * This is the same raw call as fetchYettelUrl, but a non-2xx result here is reported the way
     * buildResponseResult reports it, not as the fixed Yettel error.
     */
    suspend fun fetchSecondaryUrl(url: String): OutcomeState<String?> {
        return try {
            val responseBody = mCustomUrlApi.getRawResponse(url)
            PayloadWrapper(responseBody, retrofit).buildResponseResult<String>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun requestCustomUrl(url: String, userAgent: String): OutcomeState<String?> {
        return try {
            // The arguments are positional: JSON content type, the caller's user agent, then the
            // target url.
            val responseBody = mCustomUrlApi.getCheckInApplication(
                "application/json",
                userAgent,
                url
            )
            PayloadWrapper(responseBody, retrofit).buildResponseResult<String>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun requestJsonUrl(url: String, userAgent: String): OutcomeState<String?> {
        return try {
            // The argument order matches requestCustomUrl; only the service method differs,
            // getCheckInToken instead of getCheckInApplication.
            val responseBody = mCustomUrlApi.getCheckInToken(
                "application/json",
                userAgent,
                url
            )
            PayloadWrapper(responseBody, retrofit).buildResponseResult<String>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun getUserDataTelecom(
        userAgent: String, requestBody: GetUserDataTelecomRequest
    ): OutcomeState<Any?> {
        return try {
            // Only requestBody.accessToken reaches the call, sent with a form-encoded content type
            // together with the caller's user agent.
            val responseBody = mCustomUrlApi.getUserDataTelecom(
                "application/x-www-form-urlencoded",
                userAgent,
                requestBody.accessToken
            )
            PayloadWrapper(responseBody, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchMeridianConfig(): OutcomeState<Any?> {
        return try {
            // The result comes from getPausePersonalLimit and is returned untyped as Any, so
            // callers must cast or inspect it themselves.
            val response = meridianApi.getPausePersonalLimit()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateFirebaseToken(firebaseToken: UpdateFirebaseTokenRequest): OutcomeState<Unit?> {
        return try {
            // The request object is forwarded unchanged; Unit is requested because only success or
            // failure matters to callers.
            val response = meridianApi.updateFirebaseToken(firebaseToken)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateAppWeltaNo(firebaseToken: UpdateAppWeltaNoRequest): OutcomeState<Unit?> {
        return try {
            // The parameter is named firebaseToken but holds an UpdateAppWeltaNoRequest, which
            // goes unchanged to updateAppWeltaNo.
            val response = meridianApi.updateAppWeltaNo(firebaseToken)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun setTransactionLimits(transactionLimits: List<SetTransactionLimitRequest>): OutcomeState<Unit?> {
        return try {
            // The whole list is sent in one call, with no size check here, so an empty list is
            // sent as it is.
            val response = meridianApi.setTransactionLimits(transactionLimits)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updatePauseLimit(request: UpdatePauseLimitRequest): OutcomeState<Unit?> {
        return try {
            val response = meridianApi.updatePauseLimit(request)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun exchangeCodeForToken(
        userAgent: String, requestBody: ExchangeCodeForTokenRequest
    ): OutcomeState<String?> {
        return try {
            // userAgent becomes getHubToken's url argument and only requestBody.code is used;
            // getHubToken fills the remaining form fields from a new ExchangeCodeForTokenRequest.
            val response = mCustomUrlApi.getHubToken(userAgent, requestBody.code)
            PayloadWrapper(response, retrofit).buildResponseResult<String>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun setSelfExclusion(request: SetExclusionRequest): OutcomeState<Unit?> {
        return try {
            // setSelfExclusion and updateSelfExclusion take the same SetExclusionRequest type;
            // this method sends it to setSelfExclusion.
            val response = meridianApi.setSelfExclusion(request)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateSelfExclusion(request: SetExclusionRequest): OutcomeState<Unit?> {
        return try {
            // The update goes to setTimeoutLimitExclusion, a different service call from
            // setSelfExclusion above.
            val response = meridianApi.setTimeoutLimitExclusion(request)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun setDepositCooldown(request: SetSessionDurationRequest): OutcomeState<Unit?> {
        return try {
            // The request is sent through setSessionTimer; the method name setDepositCooldown does
            // not match that call.
            val response = meridianApi.setSessionTimer(request)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateAccountForCheckIn(requestBody: UpdateAccountForCheckIn): OutcomeState<Any?> {
        return try {
            // The result type is Any, so no particular response shape is enforced at this level.
            val response = meridianApi.updateAccountCheckIn(requestBody)
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateDefaultPayin(defaultPayinRequest: UpdateDefaultPayinRequest): OutcomeState<Any?> {
        return try {
            val response = meridianApi.updateDefaultPayin(defaultPayinRequest)
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun setAvailabilityPeriod(request: SetAvailabilityPeriodRequest): OutcomeState<Unit?> {
        return try {
            // The request is forwarded unchanged, and a Unit result reports only whether the call
            // succeeded.
            val response = meridianApi.setAvailabilityPeriod(request)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateMyAccount(updateMyAccountRequest: UpdateMyAccountRequest): OutcomeState<Unit?> {
        return try {
            // updateMyAccount here changes account data; the profile itself is read by
            // fetchUserProfile.
            val response = meridianApi.updateMyAccount(updateMyAccountRequest)
            PayloadWrapper(response, retrofit).buildResponseResult<Unit>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchUserProfile(): OutcomeState<Any?> {
        return try {
            // This getMyAccount takes no arguments, unlike mCustomUrlApi.getMyAccount in
            // requestBearerToken, which receives its headers and url explicitly.
            val response = meridianApi.getMyAccount()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchBalance(): OutcomeState<Any?> {
        return try {
            // The balances are returned untyped as Any, so the caller chooses how to read them.
            val response = meridianApi.getAccountBalances()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }


    suspend fun fetchTransactions(): OutcomeState<Any?> {
        return try {
            // Data comes from getAccountKpi, returned as Any.
            val response = meridianApi.getAccountKpi()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun requestBetRadar(url: String, key: String): OutcomeState<Any?> {
        return try {
            // url and key are passed positionally, in that order, to getCpfConsult.
            val response = betRadarApi.getCpfConsult(url, key)
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchCountries(): OutcomeState<Any?> {
        return try {
            // The result comes from getRegistrationConfiguration; the method name fetchCountries
            // does not match that call.
            val response = meridianApi.getRegistrationConfiguration()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchBetRadarEvents(
        bearerToken: String, customerId: String
    ): OutcomeState<Any?> {
        return try {
            // bearerToken and customerId are passed positionally, in that order, to
            // getBouncerResponse.
            val response = betRadarApi.getBouncerResponse(
                bearerToken, customerId
            )
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchLocations(): OutcomeState<Any?> {
        return try {
            // The result comes from getNavigation, returned as Any.
            val response = meridianApi.getNavigation()
            PayloadWrapper(response, retrofit).buildResponseResult<Any>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchCurrency(): OutcomeState<String?> {
        return try {
            val response = meridianApi.getTopLive()
            // The result comes from getTopLive and is requested as a String payload, unlike most
            // read methods here, which use Any.
            PayloadWrapper(response, retrofit).buildResponseResult<String>()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }
}

/**
 * The authorization-code exchange at [url] (ApiRepository.exchangeCodeForToken's first argument),
 * the other form fields taken from ExchangeCodeForTokenRequest's defaults (the configured client).
 */
suspend fun AccountRetrofitApi.getHubToken(url: String, code: String): retrofit2.Response<*> {
    // Only code is set; redirect_uri, grant_type, client_id and client_secret take the data class
    // defaults.
    val request = ExchangeCodeForTokenRequest(code = code)
    // The arguments are all Strings and positional, so the order must match exchangeCodeForToken's
    // parameters: content type, url, redirect uri, grant type, code, client id, client secret.
    // Swapping two of them still compiles but sends the wrong form fields.
    return exchangeCodeForToken(
        "application/x-www-form-urlencoded", url, request.redirect_uri, request.grant_type,
        request.code, request.client_id, request.client_secret
    )
}
