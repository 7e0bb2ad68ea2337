/*
 * Describes one game image by its type label and URL, both nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Image(
    val type: String? = null,
    val url: String? = null
)
