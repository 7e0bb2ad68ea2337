/*
 * Holds card pan, expiration date, cvv and a tokenize_pan flag as fields.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class CardData(
    val pan: String,
    val expiration_date: String,
    val cvv: String,
    val tokenize_pan: Boolean
)
