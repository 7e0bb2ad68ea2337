/*
 * Holds an image's type and url, both null unless given.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class Image(
    val type: String? = null,
    val url: String? = null
)
