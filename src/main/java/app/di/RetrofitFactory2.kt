/*
 * Builds a Retrofit that sends calls through the given OkHttpClient and converts JSON with the
 * given Gson; Retrofit rejects a base URL whose path does not end in a slash.
 */
package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory2 {

    fun createRetrofit(client: OkHttpClient, baseUrl : String, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(client)
            .build()
    }

}
