/*
 * Fetches the data checks and returns the raw Retrofit response, so callers must check success and
 * read the body themselves.
 */
package com.sdk.getidlib.model.data.repository.data_check

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.DataCheckState
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.entity.data_checks.DataCheckResponse
import retrofit2.Response

/** Implementation of [DataCheckRepository] */
internal class DataCheckRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val dataCheckState: DataCheckState
) : DataCheckRepository {

    override suspend fun getDataChecks(): Response<DataCheckResponse> {
        // The service is taken from the network component on each call rather than held in a
        // field.
        val appService: AppService = networkComponent.appService()
        return appService.getDataChecks()
    }

}
