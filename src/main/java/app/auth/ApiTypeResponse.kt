/*
 * Pairs a status code and response body with an integer API type.
 */
package app.auth

class ApiTypeResponse(
    statusCode: Int,
    responseData: String,
    val apiType: Int
) : BaseResponse2(statusCode, responseData) {

}
