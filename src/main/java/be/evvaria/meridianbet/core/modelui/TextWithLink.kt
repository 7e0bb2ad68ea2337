/*
 * Pairs display text with a link string, both required and non-null.
 */
package be.evvaria.meridianbet.core.modelui

data class TextWithLink(
    val text: String,
    val link : String
)
