package app.socket

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue

/**
 * Forwards the first argument as text. A null or empty args array throws.
 */
internal suspend fun SocketManager.handleCasinoPromotion(args: Array<Any?>?) {
    responseHandler.handleSocketResponse(
        HandleSocketReponseValue(
            "account-casino-promotion-progress-update",
            args!![0].toString()
        )
    )
}
