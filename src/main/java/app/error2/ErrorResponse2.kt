package app.error2

/**
 * The error body the server sends with a failed request.
 */
typealias ErrorResponse2 = ErrorResponse
