/*
 * Event sent when a casino category is clicked, carrying that category.
 */
package casino.home.ui

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI

data class CategoryClicked(val category: HomeCasinoCategoryUI) : JalvedorEvent()
