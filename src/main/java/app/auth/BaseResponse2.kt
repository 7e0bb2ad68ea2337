/*
 * Base holder for a status code and raw response body.
 */
package app.auth

open class BaseResponse2(
    val statusCode: Int,
    val responseData: String
)
