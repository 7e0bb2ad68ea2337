package app.errors2

/**
 * An error response from the server.
 */
typealias ApiError2 = ApiError
