/*
 * Turns a failed Retrofit response's error body into an ErrorResponse and stamps the HTTP status
 * code on it.
 */
package be.evvaria.meridianbet.auth.data.remote.util

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

internal fun Response<*>.parseError(): ErrorResponse {
    // Uses the shared Retrofit instance's converter, so error JSON is parsed with the same setup
    // as successful bodies.
    val converter: Converter<ResponseBody, ErrorResponse> = AuthenticationManager.retrofit
        .responseBodyConverter(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))

    // A missing body or any conversion failure falls back to a copy, so setting statusCode never
    // changes the shared default.
    val errorResponse = try {
        if (errorBody() != null) {
            converter.convert(errorBody()!!)
        } else ErrorResponse.defaultErrorResponse.copy()
    } catch (e: Throwable) {
        ErrorResponse.defaultErrorResponse.copy()
    }
    // If the converter returned null, this is skipped and the default itself is returned, with no
    // status code set.
    errorResponse?.statusCode = code()

    return errorResponse ?: ErrorResponse.defaultErrorResponse
}
