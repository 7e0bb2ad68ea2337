/*
 * Fetches one page of casino games for a section through the Retrofit API. The response is passed
 * to PayloadWrapper, which builds the ResultState, and any thrown Exception becomes
 * ErrorState(ExceptionError2).
 */
package api

import api2.CasinoRetrofitApi
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import retrofit2.Retrofit

class CasinoApiService(
    private val casinoApi: CasinoRetrofitApi,
    private val retrofit: Retrofit
) {

    /**
     * The section, page, size and offset come unchanged from params, so paging is controlled
     * entirely by the caller.
     */
    suspend fun fetchCasinoGamesBySectionAndPage(
        params: FetchCasinoGamesBySectionAndPageValue
    ): ResultState<Any?> {
        return try {
            val response = casinoApi.getJalsaNo(
                pageId = params.pageId,
                sectionId = params.sectionId,
                size = params.size,
                offset = params.offset
            )
            // The Retrofit instance is given to PayloadWrapper along with the response, so it can
            // build the result from either.
            PayloadWrapper(response, retrofit).buildResponseResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
