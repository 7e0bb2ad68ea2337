/*
 * Menu category entry whose id and name may both be null.
 */
package be.evvaria.meridianbet.core.modelui

data class MenuCategory(
    val categoryID: Int?,
    val categoryName: String?
) : MenuUI()
