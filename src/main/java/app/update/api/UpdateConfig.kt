package app.update.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the app asks for a newer version and downloads it; set by the distribution setup
 * (d_2.initDistribution) before the first check.
 */
object UpdateConfig {
    @JvmStatic
    var checkVersionUrl: String = ""

    @JvmStatic
    var downloadUrl: String = ""

    /** The version service's Retrofit, built on first use from checkVersionUrl. */
    @JvmStatic
    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(checkVersionUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
