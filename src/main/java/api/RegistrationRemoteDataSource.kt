package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The registration's server calls: its configuration and fields, account activation, password
 * reset and registration through an outside provider. Each returns the mapped body as
 * SuccessState, the error body as ErrorState, or ErrorState with the thrown exception.
 */
class RegistrationRemoteDataSource(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {

    private suspend fun call(request: suspend () -> Response<*>): ResultState<Any?> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getRegistrationConfiguration(): ResultState<Any?> = call { meridianApi.getRegistrationConfiguration() }

    suspend fun fetchFields(): ResultState<Any?> = call { meridianApi.getPersonalDetailsConfiguration() }

    /** Peru's departments, provinces and districts, from the address the configuration names. */
    suspend fun getPeruvianCityList(url: String): ResultState<Any?> = call { meridianApi.getPeruvianCities(url) }

    suspend fun validateFieldUniqueness(value: ValidateFieldUniquenessValue): ResultState<Any?> =
        call { meridianApi.validateFieldUniqueness(value) }

    suspend fun forgotPassword(request: ForgotPasswordRequest): ResultState<Any?> = call { meridianApi.forgotPassword(request) }

    suspend fun getAccountExternally(provider: String, providerId: String): ResultState<Any?> =
        call { meridianApi.getExternalAccountInformation(provider, providerId) }

    suspend fun registerExternally(request: RegisterExternallyRequest): ResultState<Any?> = call { meridianApi.registerExternally(request) }

    /** The registration form's answers, as built by RepositoryUseCases.postRegistration (POST v2/account). */
    suspend fun registerAccount(payload: HashMap<String, Any?>): ResultState<Any?> = call { meridianApi.createRegistration(payload) }

    suspend fun registerExternallyLegacy(request: RegisterExternallyRequest): ResultState<Any?> =
        call { meridianApi.verifyExternally(request) }

    suspend fun activateByEmail(request: EmailActivationRequest): ResultState<Any?> =
        call { meridianApi.activateEmail(request.accountId, request.code) }

    /**
     * Sends a new activation code to the phone.
     */
    suspend fun activateBySms(request: SmsActivationRequest): ResultState<Any?> =
        call { meridianApi.resendSmsActivation(request.phone ?: "") }

    suspend fun activateBySmsWithCode(request: SmsActivationRequest): ResultState<Any?> =
        call { meridianApi.getSmsActivation(request.phone ?: "", request.code) }
}
