package exceptions

/** A server error answer as a result error (ErrorState(ApiErrorException(body))). */
typealias ApiErrorException = app.errors2.ApiError
