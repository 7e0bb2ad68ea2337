package com.sdk.getidlib.model.data.repository.setup

import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.jwt.JwtResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import retrofit2.Response

/** The session setup: its stored values, and the calls that start a flow. */
interface SetupRepository : SetupStore {
    suspend fun getJwt(customerId: String): Response<JwtResponse>
    suspend fun getConfiguration(flowName: String): Response<ConfigurationResponse>
    suspend fun getTranslations(locale: String, dictionary: String): Response<LocalizationResponse>
    suspend fun getLocales(): Response<LocalesResponse>
}
