package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The password calls of the account service: change (signed in, with the old password) and reset
 * (with the code the player received). Each returns the body as SuccessState, the error body as
 * ErrorState, or ErrorState with the thrown exception.
 */
class ChangePasswordRemoteDataSource(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {

    private suspend fun call(request: suspend () -> Response<*>): ResultState<Any?> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun changePassword(request: ChangePasswordRequest): ResultState<Any?> = call { meridianApi.changePassword(request) }

    suspend fun resetPassword(request: ResetPasswordRequest): ResultState<Any?> = call { meridianApi.resetPassword(request) }
}
