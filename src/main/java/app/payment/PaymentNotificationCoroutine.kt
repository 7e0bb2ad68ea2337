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
    // Translations are cached before titles are resolved through StringResolver below.
    initCacheTranslateFromDbUseCase.execute()
    // Defaults to false, so nothing is shown until the preference is enabled.
    val enablePaymentPushNotif =
        (preferences.store as SharedPreferences).getBoolean("ENABLE_PAYMENT_PUSH_NOTIF", false)
    if (!enablePaymentPushNotif) {
        return
    }

    // An unknown or missing paymentState shows nothing and saves no count entry.
    when (message.data["paymentState"]) {
        "CREATE_TRANSFER_SUCCESS" -> {
            title = StringResolver.resolve("CREATE_TRANSFER_SUCCESS")
            body =
                generatePaymentMessageUseCase.buildPaymentStatus(mapGeneratePaymentValue(message.data, false)).message
            showNotification()
            fetchAndSaveBalancesUseCase.execute()
            // Each count entry gets a fresh random id; true marks a successful transfer, false a
            // failure.
            val paymentCountUI = PaymentCountUI(UUID.randomUUID().toString(), true)
            savePaymentCountNotificationUseCase.execute(paymentCountUI)
        }
        "FAILED" -> {
            title = StringResolver.resolve("FAILED")
            body =
                generatePaymentMessageUseCase.buildPaymentStatus(mapGeneratePaymentValue(message.data, true)).message
            showNotification()
            val paymentCountUI = PaymentCountUI(UUID.randomUUID().toString(), false)
            savePaymentCountNotificationUseCase.execute(paymentCountUI)
        }
    }
}
