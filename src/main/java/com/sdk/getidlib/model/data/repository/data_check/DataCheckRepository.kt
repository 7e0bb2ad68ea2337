package com.sdk.getidlib.model.data.repository.data_check

import com.sdk.getidlib.model.entity.data_checks.DataCheckResponse
import retrofit2.Response

/** The server's checks of the sent application. */
interface DataCheckRepository {
    suspend fun getDataChecks(): Response<DataCheckResponse>
}
