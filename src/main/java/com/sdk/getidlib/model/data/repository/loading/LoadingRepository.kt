package com.sdk.getidlib.model.data.repository.loading

import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import retrofit2.Response

/** Sends the application collected by the flow. */
interface LoadingRepository {
    suspend fun sendEnvelopedApp(): Response<VerifyDataResponse>
}
