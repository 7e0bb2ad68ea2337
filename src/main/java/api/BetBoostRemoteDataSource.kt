package api

import api2.MeridianApiService
import app.outcome.ResultState
import retrofit2.Retrofit

/**
 * The bet-boost calls under the names the bet-boost use cases read them by: the boosted offers of
 * the home screen and taking a boost group off the ticket, made by [AuthorizedBraraTroService].
 */
class BetBoostRemoteDataSource(meridianApi: MeridianApiService, retrofit: Retrofit) {

    private val service = AuthorizedBraraTroService(meridianApi, retrofit)

    /** The bet boosts offered now (GET mobile/v1/bet-boost). */
    suspend fun asyncAction(): ResultState<Any?> = service.getBraraTroList()

    /** Takes the boost group off the ticket; the answer is the updated ticket. */
    suspend fun removeBraraTro(braraTroGroupId: Int): ResultState<Any?> = service.removeBraraTroFromTicket(braraTroGroupId)
}
