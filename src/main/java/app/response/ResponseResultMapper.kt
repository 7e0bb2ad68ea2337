package app.response

import app.error2.ErrorResponse2
import app.errors2.ApiError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import mapper.Mapper
import retrofit2.Response

/**
 * Maps a Retrofit response to a result without reading the error body: a 2xx status gives
 * SuccessState with the body (mapped to its model when it is a Mapper), any other status an ApiError2 carrying the status code and message.
 */
class ResponseResultMapper(private val response: Response<*>, private val kind: Int) {

    fun mapResult(): ResultState<Any?> {
        if (response.isSuccessful) {
            val body = response.body()
            @Suppress("UNCHECKED_CAST")
            return SuccessState(if (body is Mapper<*, *>) (body as Mapper<Any?, Any?>).map(body) else body)
        }
        return ErrorState(
            ApiError2(
                ErrorResponse2(
                    error = response.message(),
                    errorDescription = null,
                    errorCode = response.code().toString(),
                    errorMessages = null
                )
            )
        )
    }
}
