/*
 * Receives Firebase token refreshes and push messages and routes each message to one handler. A
 * new token is registered through pushTokenHandler as a FIREBASE device. Messages that are not
 * Marketing Cloud pushes go to PushNotifier if it claims them. Otherwise they become a
 * NotificationMessage for pushTokenHandler. Marketing Cloud pushes with an "_od" entry are parsed
 * into handler fields and shown directly. Other Marketing Cloud pushes go to the Marketing Cloud
 * SDK. Both callbacks set the handler's service to this instance first.
 */
package be.evvaria.meridianbet.core.service.push.firebase

import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import app.messaging.PushIOManager
import app.messaging.PushNotifier
import app.payment.PushNotificationHandler
import app.push.PushRegistrar
import app.push.firebase.InjectedFirebaseService
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class FirebaseServiceImpl: InjectedFirebaseService()  {

    /**
     * Must be assigned before either callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushTokenHandler: PushNotificationHandler

    companion object{
        /**
         * Used only as the index of the key part of a split "_od" pair, so it has to stay 0.
         */
        const val UNSET_VALUE = 0
    }

    override fun onNewToken(token: String) {
        pushTokenHandler.service = this
        pushTokenHandler.registerDevice(token, ServiceType.FIREBASE)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        pushTokenHandler.service = this

        if (!PushMessageManager.isMarketingCloudPush(message)) {
            var handledByOracle = false
            val pushioContext = PushRegistrar.pushioContext
            val context = pushioContext.context
            // PushNotifier is consulted only when the push context has both a context and a
            // jsonHelper. Otherwise handledByOracle stays false and the message falls through to
            // the app's own handling.
            if (context != null && pushioContext.jsonHelper != null) {
                val pushIOManager = PushIOManager.requireInstance(context)
                try {
                    handledByOracle = PushNotifier.isOracleMessage(message)
                } catch (e: Exception) {
                    pushIOManager.handleException(e)
                }
            }

            // Messages recognised by the push SDK are handed over to it and not shown here
            if (handledByOracle) {
                // The context is checked again. If it is now missing, the message is dropped
                // without a notification, because the return below still runs.
                val oracleContext = pushioContext.context
                if (oracleContext != null && pushioContext.jsonHelper != null) {
                    val pushIOManager = PushIOManager.requireInstance(oracleContext)
                    try {
                        PushNotifier.onMessageReceived(message)
                    } catch (e: Exception) {
                        pushIOManager.handleException(e)
                    }
                }
                return
            }

            // Missing string keys become "" and missing numeric keys become -1. A value that is
            // present but not numeric, such as eventId "abc", makes toLong throw here outside any
            // try.
            val msg = NotificationMessage(
                data = message.data,
                title = message.data["title"] ?: "",
                body = message.data["body"] ?: "",
                imgUrl = message.data["imageUrl"] ?: "",
                url = message.data["url"] ?: "",
                eventGame = message.data["eventGame"] ?: "",
                eventId = message.data["eventId"]?.toLong() ?: -1,
                leagueId = message.data["leagueId"]?.toLong() ?: -1,
                sportId = message.data["sportId"]?.toInt() ?: -1,
                regionId = message.data["regionId"]?.toInt() ?: -1,
                sectionId = message.data["sectionId"] ?: "",
                targetId = message.data["target"] ?: "",
                googleAnalyticsTitle = message.data["googleAnalyticsTitle"] ?: ""
            )

            pushTokenHandler.handleMessage(msg)

        } else if (message.data["_od"] != null) {
            // Marketing Cloud pushes carrying "_od" bypass the SDK and are shown by the handler.
            executeMCDetails(message)
        } else {
            // The SDK hands over its instance in a callback, so handling may happen after this
            // method returns.
            MarketingCloudSdk.requestSdk {
                it.pushMessageManager.handleMessage(message)
            }
        }
    }

    private fun executeMCDetails(remoteMessage: RemoteMessage) {
        val handler = pushTokenHandler
        // showNotification still runs if parsing throws. Fields set before the failing pair keep
        // their values.
        try {
            handler.googleAnalyticsTitle = "PushPromoSF"
            handler.title = remoteMessage.data["title"] ?: ""
            handler.body = remoteMessage.data["alert"] ?: ""
            handler.imageUrl = remoteMessage.data["_mediaUrl"] ?: ""

            val detailsMC = remoteMessage.data["_od"] ?: ""

            // Parse the '&'-separated key=value pairs of the _od payload
            if (detailsMC.isNotEmpty()) {
                // For example, "sportId=5&matchId=123" sets sportId to 5 and eventId to 123.
                // Unknown keys are skipped, and a known key with no "=" throws on pom[1].
                val details: List<String> = detailsMC.split("&")
                details.forEach {
                    val pom: List<String> = it.split("=")
                    val key = if (pom.isNotEmpty()) pom[UNSET_VALUE].trim() else ""
                    when (key) {
                        "sportId" -> handler.sportId = pom[1].trim().toInt()
                        "regionId" -> handler.regionId = pom[1].trim().toInt()
                        "eventGame" -> handler.eventGame = pom[1].trim()
                        "matchId" -> handler.eventId = pom[1].trim().toLong()
                        "leagueId" -> handler.leagueId = pom[1].trim().toLong()
                        "sectionId" -> handler.sectionId = pom[1].trim()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("MC ERROR", "detectDataFromMC Error: ${e.message}")
        }

        handler.showNotification()
    }
}
