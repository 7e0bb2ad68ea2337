/*
 * Immutable promo entry whose equality and copy cover all seven string fields.
 */
package be.evvaria.meridianbet.core.modelui

data class PromoModelUI(
    val primaryKey: String,
    val imageUrl: String,
    val linkId: String,
    val title: String,
    val subtitleUp: String,
    val subtitleDown: String,
    val provider: String
)
