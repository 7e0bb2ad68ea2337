/*
 * Supplies a process-wide OkHttpClient with 30-second connect, read and write timeouts, separate
 * from the client RestClient builds for Retrofit.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import okhttp3.Dns
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpRefreshClientProvider {
    private const val TIMEOUT_VALUE = 30L
    /**
     * Built when the object is first accessed; as a var it can be swapped for another client.
     */
    var okHttpClient = getAuthClient()

    private fun getAuthClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .dns(Dns.SYSTEM)
            .connectTimeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
            .build()
    }

}
