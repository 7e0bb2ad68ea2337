package com.sdk.getidlib.model.data.network

import android.util.Log
import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the SDK's Retrofit services against the base URL of the running flow (SetupState.apiUrl).
 * Every request carries the JSON and x-sdk-key headers, the flow's token, and a bot-detection
 * token when bot detection is on.
 */
internal class RetrofitFactory(
    private val storage: StorageComponent,
    private val botDetectionRepository: BotDetectionRepository
) {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(RetrofitChainInterceptor(this, 1))
            .addInterceptor(RetrofitChainInterceptor(this, 0))
            .addInterceptor(RetrofitChainInterceptor(this, 2))
            .build()
    }

    private var retrofit: Retrofit? = null

    /** Rebuilt when the flow's base URL changes. */
    private fun retrofit(): Retrofit {
        val baseUrl = storage.setupState.apiUrl
        retrofit?.takeIf { it.baseUrl().toString() == baseUrl }?.let { return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }

    fun appService(): AppService = retrofit().create(AppService::class.java)

    fun appJwtService(): JwtService = retrofit().create(JwtService::class.java)

    companion object {
        private const val TAG = "GetIdNetwork"
        private const val TIMEOUT_SECONDS = 60L
        private const val BOT_CHECK_ACTION = "sdk_request"

        /** Adds the flow's token, once there is one. */
        @JvmStatic
        fun interceptAuthorization(factory: RetrofitFactory, chain: RealInterceptorChain): Response {
            val jwt = factory.storage.preferences.jwt
            val request = if (jwt.isNullOrEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $jwt").build()
            return chain.proceed(request)
        }

        /** Adds the JSON and SDK key headers, and the bot-detection token when one is issued. */
        @JvmStatic
        fun interceptHeaders(factory: RetrofitFactory, chain: RealInterceptorChain): Response {
            val builder = chain.request().newBuilder()
            RequestUtilsOptions().getRequestHeadersWithApiKey(factory.storage.setupState.apiKey).forEach {
                builder.header(it.first as String, it.second as String)
            }
            val botToken = runBlocking { factory.botDetectionRepository.executeBotCheck(BOT_CHECK_ACTION) }
            if (botToken.isNotEmpty()) builder.header("x-bot-token", botToken)
            return chain.proceed(builder.build())
        }

        /** Logs every failed call with its path and status. */
        @JvmStatic
        fun interceptErrors(factory: RetrofitFactory, chain: RealInterceptorChain): Response {
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                Log.w(TAG, "${chain.request().url.encodedPath} failed with ${response.code}")
            }
            return response
        }
    }
}
