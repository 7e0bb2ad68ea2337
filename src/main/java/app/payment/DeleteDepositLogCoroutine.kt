/*
 * When a push message reports the payment state CREATE_TRANSFER_SUCCESS or FAILED, this asks the
 * session manager to log the deletion of that deposit under its payment id.
 */
package app.payment

import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue

suspend fun PushNotificationHandler.deleteDepositLog(message: NotificationMessage) {
    if (message.data["paymentState"] == "CREATE_TRANSFER_SUCCESS" || message.data["paymentState"] == "FAILED") {
        val paymentId = message.data["paymentId"]
        // If paymentId is missing, toString turns the null into the text "null" instead of
        // skipping the call.
        sessionManager.logDeleteDeposit(LogDeleteDepositValue(paymentId.toString()))
    }
}
