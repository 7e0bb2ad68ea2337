/*
 * Fetches the casino banner for the given language and turns the outcome into a ResultState. An
 * exception from the call returns ErrorState at once; otherwise PayloadWrapper builds the result,
 * and an exception it throws also becomes ErrorState.
 */
package api

import app.outcome.ResultState

import api2.CasinoRetrofitApi
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.payload.PayloadWrapper
import retrofit2.Retrofit

class CasinoService(
    private val casinoApi: CasinoRetrofitApi,
    private val retrofit: Retrofit
) {

    suspend fun fetchCasinoItem(
        lang: String
    ): ResultState<Any?> {
        val apiResult = try {
            casinoApi.getCasinoBanner(lang)
        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
        return try {
            PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            ErrorState(
                ExceptionError2(e)
            )
        }
    }
}
