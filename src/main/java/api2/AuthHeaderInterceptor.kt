/*
 * Adds the app's standard headers to each request that passes through it, and first refreshes the
 * access token when AuthenticationManager reports a refresh is due. The refresh runs synchronously
 * on the calling network thread under a lock on this interceptor. Its failures are only logged and
 * never thrown, so the request still goes out with whatever getAccessToken then returns. After the
 * call, the response body is read fully into a string and rewrapped, so what callers receive is a
 * buffered copy.
 */
package api2

import android.content.Context

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil

import app.casino.limits.AppConfigHolder

import java.util.Date

import logging.Logger2

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Holds the Context only to pass it to AuthenticationManager for token state and the access token.
 */
class AuthHeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (AuthenticationManager.shouldRefreshToken(context)) {
            // Double-checked locking: the outer test skips the lock when no refresh is due, and
            // the inner test stops threads that waited on the lock from refreshing again after the
            // first one finished. The lock is this instance, so it only serializes calls made
            // through the same interceptor.
            synchronized(this) {
                if (AuthenticationManager.shouldRefreshToken(context)) {
                    val authState = AuthenticationManager.refreshTokenSync(context)
                    // Logging happens only when the loaded configuration enables it; a null
                    // configuration counts as disabled.
                    if (AppConfigHolder.configuration?.enableAndroidLogging == true) {
                        try {
                            // Builds one message from the current epoch milliseconds and a
                            // description chosen by error type; the catch around it drops any
                            // exception raised while logging so it cannot fail the request.
                            if (authState is ErrorAuthState) {
                                Logger2.instance().log(
                                    Throwable("RefreshTokenExceptionInter - current time: ${Date().time} \n" +
                                            when (val error = authState.error) {
                                                is ApiError -> error.refreshTokenLog.toString()
                                                is ThrowableError -> "ThrowableError: ${error.throwable?.message}"
                                                is ExceptionError -> "ExceptionError: ${error.exception?.message}"
                                                else -> "ElseError"
                                            })
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // When the refresh failed with an ApiError whose response status is 401, a
                    // second entry holding only refreshTokenLog is logged; nothing else happens
                    // and the request still proceeds.
                    if (authState is ErrorAuthState && authState.error is ApiError) {
                        val apiError = authState.error as? ApiError
                        if (apiError?.errorResponse?.statusCode == 401) {
                            if (AppConfigHolder.configuration?.enableAndroidLogging == true) {
                                try {
                                    Logger2.instance().log(
                                        Throwable("RefreshTokenExceptionInter[401] - current time: ${Date().time} \n${(authState.error as ApiError).refreshTokenLog}")
                                    )
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }

        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // addHeader appends instead of replacing, so a header of the same name already on the
        // request stays next to this one.
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("Accept-Language", LanguageUtil.selectedLanguage().toString())
        requestBuilder.addHeader(
            "Authorization",
            "Bearer ${AuthenticationManager.getAccessToken(context)}"
        )
        // Example: flavor prod with build type release gives ANDROID_prod_release.
        requestBuilder.addHeader(
            "client_details",
            "ANDROID_${BuildConfigUtil.FLAVOR}_${BuildConfigUtil.BUILD_TYPE}"
        )
        val response = chain.proceed(requestBuilder.build())

        // string() reads the whole body into memory and closes the original, so a new body with
        // the same content type is built from that string. A response without a body is rebuilt
        // with a null body.
        response.body?.string()?.let { bodyString ->
            val responseBodyBuilder =
                bodyString.toResponseBody(response.body?.contentType())
            return response.newBuilder()
                .body(responseBodyBuilder)
                .build()
        } ?: return response.newBuilder()
            .body(null)
            .build()
    }

}
