/*
 * Retrofit interface that posts a version request body and returns the raw Response, so callers
 * must check the HTTP status themselves.
 */
package app.update.api

import be.evvaria.distribution.android.data.api.model.NewVersionResponse
import be.evvaria.distribution.android.data.api.request.NewVersionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface VersionApi {
    @POST("api/check-latest-version")
    suspend fun checkLatestVersion(@Body action: NewVersionRequest): Response<NewVersionResponse>
}
