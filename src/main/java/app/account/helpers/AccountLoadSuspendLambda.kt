/*
 * A suspend function object that ignores its coroutine scope, takes the owner's
 * keyValueLocalDataSource as an ActionHandler and invokes it.
 */
package app.account.helpers

import app.actions.ActionHandler
import kotlinx.coroutines.CoroutineScope

class AccountLoadSuspendLambda(private val owner: LogoutUseCase) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val handler: ActionHandler = owner.keyValueLocalDataSource
        handler.invoke()
    }
}
