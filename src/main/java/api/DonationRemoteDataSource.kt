package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.response.DonateResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The donation calls: the donation campaigns and their donors (absolute addresses of the
 * donations site) and a donation from the player's account. Each returns the body as
 * SuccessState, the error body as ErrorState, or ErrorState with the thrown exception.
 */
class DonationRemoteDataSource(private val meridianApi: MeridianApiService, private val retrofit: Retrofit) {

    private suspend fun <T> call(request: suspend () -> Response<*>): ResultState<T> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getDonations(url: String): ResultState<DonationListResponse?> =
        call { meridianApi.getDonationList("application/json", url) }

    suspend fun getDonators(url: String): ResultState<DonatorsListResponse?> =
        call { meridianApi.getDonatorsList("application/json", url) }

    suspend fun makeDonation(request: DonateRequest): ResultState<DonateResponse> = call { meridianApi.makeDonation(request) }
}
