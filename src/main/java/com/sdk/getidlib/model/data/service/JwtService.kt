package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.entity.jwt.JwtResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Exchanges the SDK key (sent as the x-sdk-key header) for a token of one customer. */
interface JwtService {
    @POST("sdk/v2/token")
    suspend fun getJwt(@Body body: TokenResponse): Response<JwtResponse>
}
