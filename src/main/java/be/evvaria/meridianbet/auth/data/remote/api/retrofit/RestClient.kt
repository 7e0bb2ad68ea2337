/*
 * Holds the base URL and client credentials and builds the shared Retrofit instance. init must run
 * before retrofit is read, and isInitialized lets callers check this without triggering the
 * lateinit exception.
 */
package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.util.Base64
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {
    lateinit var retrofit: Retrofit
    var baseUrl: String = ""
    private var clientId: String = ""
    private var baseSecret: String = ""

    fun init(
        baseUrl: String,
        clientId: String,
        baseSecret: String
    ) {
        this.baseUrl = baseUrl
        this.clientId = clientId
        this.baseSecret = baseSecret

        val client = okhttp3.OkHttpClient.Builder()
            .dns(okhttp3.Dns.SYSTEM).build()

        retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val isInitialized get() = ::retrofit.isInitialized

    /**
     * Builds HTTP Basic credentials as clientId:secret, Base64-encoded without line breaks. The
     * secret is recomputed on every call, so the header follows the current UTC hour.
     */
    fun getAuthorizationHeader(): String =
        "Basic ".plus(
            Base64.encodeToString(
                "$clientId:${ClientSecretGenerator.getSecretKey(baseSecret)}".toByteArray(),
                Base64.NO_WRAP
            )
        )
}
