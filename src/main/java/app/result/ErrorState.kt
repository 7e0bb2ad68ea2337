/*
 * Result holding an f_2 error, declared as an AudioPlayer subtype.
 */
package app.result

import com.bumptech.glide.f_2

data class ErrorState(
    val error: f_2
) : AudioPlayer()
