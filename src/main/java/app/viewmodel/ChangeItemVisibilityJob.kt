package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue

suspend fun LeftMenuViewModel.changeItemVisibilityJob(category: String) {
    // Only forwards the category; nothing is posted to any live data.
    notifications.updateItemVisibility(ChangeItemVisiblityValue(category))
}
