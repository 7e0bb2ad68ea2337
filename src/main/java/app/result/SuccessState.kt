/*
 * Result carrying nullable data, with isLoading false unless set.
 */
package app.result

data class SuccessState(
    val data: Any?,
    val isLoading: Boolean = false
) : AudioPlayer()
