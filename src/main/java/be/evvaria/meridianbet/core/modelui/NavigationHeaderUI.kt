/*
 * Collapsible navigation category header; eq compares all three fields through data-class
 * equality, and isFavoriteLeagues always returns false.
 */
package be.evvaria.meridianbet.core.modelui

data class NavigationHeaderUI(
    val categoryTitle: String = "",
    val collapsed: Boolean = false,
    val countFavoriteLeagues: Int? = null
) : NavigationUI(categoryTitle) {

    override fun eq(other: NavigationUI) = this == other
    override fun isFavoriteLeagues() = false
}
