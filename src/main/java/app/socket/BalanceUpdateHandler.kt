/*
 * Routes one balance message to the domain use cases. The extension tags the first argument's text
 * with the balance channel name and passes it to handleSocketResponse, and BalanceUpdateHandler's
 * invoke calls that for its stored manager and args.
 */
package app.socket

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun SocketManager.handleBalanceUpdate(args: Array<Any?>?) {
    // A null args or an empty array throws here.
    responseHandler.handleSocketResponse(
        HandleSocketReponseValue(
            "account-balance-update",
            args!![0].toString()
        )
    )
}

/** The coroutine SocketEventListener starts for one balance message. */
class BalanceUpdateHandler(private val manager: SocketManager, private val args: Array<Any?>?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.handleBalanceUpdate(args)
}
