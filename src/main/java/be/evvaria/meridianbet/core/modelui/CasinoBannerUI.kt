/*
 * Casino banner data: id, language, order, plus optional image and link.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoBannerUI(
    val id: Int,
    val language: String,
    val image: String? = null,
    val order: Int,
    val eventLink: String? = null
)
