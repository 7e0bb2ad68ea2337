package app.socket

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue

/**
 * Forwards the first argument as text. A null or empty args array throws.
 */
internal suspend fun SocketManager.handleBalanceUpdate(args: Array<Any?>?) {
    responseHandler.handleSocketResponse(
        HandleSocketReponseValue(
            "account-balance-update",
            args!![0].toString()
        )
    )
}
