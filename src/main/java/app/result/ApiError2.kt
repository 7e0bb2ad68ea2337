/*
 * Wraps an Error response body as an f_2 error value.
 */
package app.result

import com.bumptech.glide.f_2

data class ApiError(
    val errorResponse: Error
) : f_2()
