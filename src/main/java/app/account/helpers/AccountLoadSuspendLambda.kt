package app.account.helpers

import app.actions.ActionHandler
import kotlinx.coroutines.CoroutineScope

class AccountLoadSuspendLambda(private val owner: LogoutUseCase) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The cast throws ClassCastException if notificationsRepository is not an ActionHandler.
        val handler: ActionHandler = owner.notificationsRepository as ActionHandler
        handler.invoke()
    }
}
