package api

import android.content.Context
import api2.AuthHeaderInterceptor
import app.errors2.ApiError2
import app.outcome.ErrorState
import app.di.RetrofitFactory2
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.util.LanguageUtil
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Test fixture: starts the server stand-in, opens a guest session and signs the player in (when
 * one is named), and builds Retrofit clients as the app's component does: the session's header
 * interceptor, the host's base path and the app's factory.
 */
class StubSession(username: String? = "demo", password: String = "demo1234") {
    val port = StubServer.start(0)
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        LanguageUtil.setLanguage("en") // as the app's start does from its configuration
        AuthenticationManager.init("http://127.0.0.1:$port", "stand-in-base-secret", "meridian-android")
        runBlocking {
            AuthenticationManager.authGuestUser(context)
            if (username != null) AuthenticationManager.login(username, password, context, "en")
        }
    }

    /** A Retrofit client for the host whose base path is [path] ("api", "casino", "payment"). */
    fun retrofit(path: String): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build()
        return RetrofitFactory2.createRetrofit(client, "http://127.0.0.1:$port/$path/", Gson())
    }

    fun stop() = StubServer.stop()
}

/** The server's error code of a refused call (an ErrorState holding the API error). */
fun errorCode(result: Any?) = ((result as ErrorState).error as ApiError2).errorResponse.errorCode

