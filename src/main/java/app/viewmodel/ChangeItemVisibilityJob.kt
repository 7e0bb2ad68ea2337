/*
 * Passes a menu category to the notifications visibility update. The job class wraps that call as
 * a suspend function of a scope so it can be launched; it uses neither the scope nor the
 * continuation.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LeftMenuViewModel.changeItemVisibilityJob(category: String) {
    notifications.updateItemVisibility(ChangeItemVisiblityValue(category))
}

class ChangeItemVisibilityJob(private val viewModel: LeftMenuViewModel, private val category: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.changeItemVisibilityJob(category)
    }
}
