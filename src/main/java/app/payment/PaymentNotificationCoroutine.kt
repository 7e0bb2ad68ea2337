/*
 * Handles a payment push message. It first syncs the message store. If the
 * ENABLE_PAYMENT_PUSH_NOTIF preference is true (it defaults to false), it then sets the handler's
 * title and body and shows a notification for a successful or failed transfer. Each shown
 * notification also stores a payment count record with a random id and a success flag. Any other
 * payment state does nothing beyond the sync.
 */
package app.payment

import android.content.SharedPreferences
import app.config.StringResolver
import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.usecase.model.mapGeneratePaymentValue
import java.util.UUID

suspend fun PushNotificationHandler.paymentNotification(
    message: NotificationMessage
) {
    // The sync runs before the preference check, so it happens even when payment notifications are
    // disabled.
    messageStore.performSync()
    val enablePaymentPushNotif =
        (preferences.d as SharedPreferences).getBoolean("ENABLE_PAYMENT_PUSH_NOTIF", false)
    if (!enablePaymentPushNotif) {
        return
    }

    when (message.data["paymentState"]) {
        "CREATE_TRANSFER_SUCCESS" -> {
            title = StringResolver.resolve("CREATE_TRANSFER_SUCCESS")
            body =
                remoteConfig.buildPaymentStatus(message.data.mapGeneratePaymentValue(false)).message
            showNotification()
            // Only the success branch runs returnStack, and it does so after the notification is
            // shown.
            returnStack.run()
            val paymentCountUI = PaymentCountUI(UUID.randomUUID().toString(), true)
            channelSettings.insertPaymentCount(paymentCountUI)
        }
        "FAILED" -> {
            title = StringResolver.resolve("FAILED")
            body =
                remoteConfig.buildPaymentStatus(message.data.mapGeneratePaymentValue(true)).message
            showNotification()
            val paymentCountUI = PaymentCountUI(UUID.randomUUID().toString(), false)
            channelSettings.insertPaymentCount(paymentCountUI)
        }
    }
}
