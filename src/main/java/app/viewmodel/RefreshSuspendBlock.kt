/*
 * Runs the owner's notification API task only for its effect; no result reaches any LiveData.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendBlock(private val owner: NotificationViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.notificationApi.runTask()
    }
}
