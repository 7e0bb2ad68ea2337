/*
 * Fetches the home promo content, wraps the response with PayloadWrapper, and converts any thrown
 * Exception into ErrorState(ExceptionError2).
 */
package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import retrofit2.Retrofit

class MeridianService(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {
    /**
     * queryMap is one String passed as is to getHomePromo; it is not parsed here.
     */
    suspend fun fetchPromoHome(queryMap: String): ResultState<Any?> {
        return try {
            val response = meridianApi.getHomePromo(queryMap)
            // Retrofit goes to PayloadWrapper together with the response to build the result.
            val result = PayloadWrapper(response, retrofit)
            result.buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
