package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The bet-boost calls: the boosted offers of the home screen and taking a boost group off the
 * ticket. Each returns the mapped body as SuccessState, the error body as ErrorState, or ErrorState
 * with the thrown exception.
 */
class BetBoostRemoteDataSource(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {

    private suspend fun call(request: suspend () -> Response<*>): ResultState<Any?> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** The bet boosts offered now (GET mobile/v1/bet-boost). */
    suspend fun asyncAction(): ResultState<Any?> = call { meridianApi.getBraraTroHome() }

    /** Takes the boost group off the ticket; the answer is the updated ticket. */
    suspend fun removeBraraTro(braraTroGroupId: Int): ResultState<Any?> =
        call { meridianApi.removeBraraTroFromTicket(RemoveBraraTroFromTicketRequest(braraTroGroupId)) }
}
