/*
 * Reads three configuration feeds from MeridianApiService: active live sports, the personal
 * details configuration and the sport sidebar. Each is returned as a ResultState built by
 * PayloadWrapper, and any exception is turned into an ErrorState holding ExceptionError2.
 */
package api

import app.outcome.ResultState

import api2.MeridianApiService
import app.errors2.ExceptionError2
import retrofit2.Retrofit

class MeridianSettingsService(
    private val meridianApi: MeridianApiService,
    private val retrofit: Retrofit
) {
    /**
     * Calls getActiveLiveSports, with separate try blocks for the call and for the wrapping.
     */
    suspend fun fetchSettings(): ResultState<Any?> {
        val apiResult = try {
            meridianApi.getActiveLiveSports()
        } catch (e: Exception) {
            return app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
        return try {
            app.payload.PayloadWrapper(data = apiResult, retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * One try covers both the API call and buildResponseResult. A failure in either gives the same
     * ErrorState as the two-step form in fetchSettings.
     */
    suspend fun fetchLimits(): ResultState<Any?> {
        return try {
            app.payload.PayloadWrapper(data = meridianApi.getPersonalDetailsConfiguration(), retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }

    /**
     * Calls getSportSidebar with the same single-try handling as fetchLimits.
     */
    suspend fun fetchBanners(): ResultState<Any?> {
        return try {
            app.payload.PayloadWrapper(data = meridianApi.getSportSidebar(), retrofit = retrofit)
                .buildResponseResult()
        } catch (e: Exception) {
            app.outcome.ErrorState(
                ExceptionError2(e)
            )
        }
    }
}
