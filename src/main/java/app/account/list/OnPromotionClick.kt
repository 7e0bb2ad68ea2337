/*
 * A click event that carries a player promotion ID, and prints only that ID.
 */
package app.account.list

data class OnPromotionClick(val playerPromotionId: String): AudioPlayer() {
    override fun toString(): String {
        return "OnPromotionClick(playerPromotionId=$playerPromotionId)"
    }
}
