/*
 * Wraps a thrown Exception as an f_2 error value.
 */
package app.result

import com.bumptech.glide.f_2

data class ExceptionError(
    val e: Exception
) : f_2()
