/*
 * Runs the notification view model's analytics call and passes its result, with the loading live
 * data, to DateFormatter.applyResult.
 */
package app.viewmodel

import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadIntoLiveDataAction(private val viewModel: NotificationViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the call runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }


    suspend operator fun invoke() = DateFormatter.applyResult(viewModel.analytics.run(), viewModel.loadingLiveData)
}
