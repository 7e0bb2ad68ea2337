/*
 * Handles a category pick by hiding the keyboard, storing the id (-1 if null) and reporting the
 * current query with that id, or with -1 for the default category; id 7 gives (query, 7).
 */
package app.casino.screen2

import androidx.compose.runtime.MutableState
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI

class CategorySelectHandler(
    val activity: CasinoActivity,
    val selectedCategory: MutableState<Int>,
    val onCategoryChange: (String?, Int?) -> Unit,
    val queryState: MutableState<String>,
) : (SearchCasinoCategoryUI) -> Unit {
    override fun invoke(category: SearchCasinoCategoryUI) {
        activity.hideKeyboard()
        selectedCategory.value = category.id?.toInt() ?: -1
        onCategoryChange(
            queryState.value,
            if (!category.isCategoryDefault) selectedCategory.value else -1
        )
    }
}
