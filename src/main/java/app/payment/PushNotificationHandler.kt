/*
 * Turns incoming push data messages into sign-outs, payment and account updates, or system
 * notifications, and registers the device's push token. handleMessage dispatches on the payload's
 * "type" key: logout, payment and verification messages launch GlobalScope coroutines, while
 * "PUSH" messages copy the payload into the mutable fields below and call showNotification.
 * showNotification, buildNotification and createContentIntent read those fields, so the fields
 * must be set first. All lateinit dependencies must be assigned before any method runs.
 */
package app.payment

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.core.app.NotificationCompat

import app.account.SuspendUseCases
import app.account.helpers.AccountHelpers
import app.account.helpers.LogoutUseCase
import app.account.usecase.AccountAnalyticsUpdater
import app.actions.ActionHandler
import app.apk.coroutine.NotificationChannels
import app.continuation.PaymentLocalDataSource
import app.getid.handler.TranslationRunnable
import app.notify.OracleEventLogger
import app.push.PushRegistrar
import app.translations.TranslationSync

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.ShowInfoToUserAfterForceLogoutValue

import com.google.android.gms.internal.measurement.Q1_2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import oracle.OracleDataContainer

class PushNotificationHandler {

    lateinit var preferences: Q1_2
    lateinit var service: Service
    lateinit var pushRepository: LogoutUseCase
    lateinit var messageStore: TranslationSync
    lateinit var returnStack: SuspendUseCases
    lateinit var sessionManager: OracleEventLogger
    lateinit var remoteConfig: AccountHelpers
    lateinit var channelSettings: PaymentLocalDataSource
    lateinit var eventLogger: AccountAnalyticsUpdater
    lateinit var analyticsTracker: ActionHandler
    lateinit var pushTokenUseCase: UpdatePushTokenUseCase

    /**
     * Reassigned on every createContentIntent and showNotification call; reading it before either
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var notificationHelper: app.deeplink.DeepLink

    // push beans
    var title: String = ""
    var body: String = ""
    var imageUrl: String = ""
    var url: String = ""
    var eventGame: String = ""
    var sectionId: String = ""
    var googleAnalyticsTitle: String = ""
    var target: String = ""

    /**
     * The "PUSH" branch stores -1 for a missing id, so these 0 initial values only remain before
     * any push has been handled.
     */
    var eventId: Long = 0
    var leagueId: Long = 0
    var sportId = 0
    var regionId = 0

    /**
     * Builds the standard push notification on the "channel" channel from the current title, with
     * a tap intent. Grouping under the module name places it beneath the summary from
     * showNotification. Callers add the style and post it.
     */
    fun buildNotification(): NotificationCompat.Builder {
        var builder = NotificationCompat.Builder(service, "channel")

        builder.setContentTitle(title)
        builder.setAutoCancel(true)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setSmallIcon(R.drawable.ic_notification)
        // Must stay before setGroup, because createContentIntent assigns notificationHelper, which
        // the next line reads.
        builder.setContentIntent(createContentIntent())
        builder.setGroup(notificationHelper.moduleName)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

        return builder
    }

    fun createContentIntent(): PendingIntent {
        notificationHelper = com.bumptech.glide.f_2.u(this, preferences)
        notificationHelper.handleService(this)

        val c = BuildConfigUtil.homeActivityClass
        val it = Intent(service, c)
        val bundle = Bundle()
        // Every configMap entry is copied as a string into one bundle stored under "push_bundle",
        // alongside the title, body and analytics title.
        for ((key, value) in notificationHelper.configMap) {
            bundle.putString(key, value)
        }

        it.putExtra("push_bundle", bundle)
        it.putExtra("title", title)
        it.putExtra("text", body)
        it.putExtra("googleAnalyticsTitle", googleAnalyticsTitle)

        // Clearing the task makes a tap restart the app at the home activity instead of resuming
        // whatever screen was on top.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // A fresh request code per notification stops Android from returning an earlier
        // PendingIntent, whose intent would count as equal despite different extras.
        val id = notificationHelper.nextNotificationId()

        return PendingIntent.getActivity(service, id, it, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Only the "PUSH" branch runs on the calling thread; the other branches work in GlobalScope
     * coroutines, so this returns before their work finishes.
     */
    fun handleMessage(message: NotificationMessage) {
        // This runs for every message type. If the login check throws SecurityException, the token
        // is refreshed and the device update is made without checking login again.
        GlobalScope.launch {
            try {
                if (AuthenticationManager.isLogged(service)) {
                    returnStack.updatePushDevice()
                }
            } catch (e: SecurityException) {
                AuthenticationManager.refreshTokenAsync(service)
                returnStack.updatePushDevice()
            }
        }

        when (message.data["type"]) {
            "LOG_OUT" -> {
                // Sign-out happens only for a logged-in user. Errors of the two caught types end
                // the coroutine silently, and the info message is skipped if signOut threw.
                GlobalScope.launch {
                    try {
                        if (AuthenticationManager.isLogged(service)) {
                            signOut()
                            // The push's title tells the player why they were signed out.
                            message.data["title"]?.let { pushRepository.showInfoToUserAfterForceLogout(ShowInfoToUserAfterForceLogoutValue(it)) }
                        }
                    } catch (e: SystemError) {
                        //NO-OP
                    } catch (e: SecurityException) {
                        //NO-OP
                    }
                }
            }
            "PAYMENT" -> {
                GlobalScope.launch {
                    try {
                        deleteDepositLog(message)
                    } catch (e: Throwable) {
                        //NO-OP
                    }
                }

                // This runs in its own coroutine, with no ordering against deleteDepositLog. If
                // any of the three keys is missing, the coroutine ends without fetching.
                GlobalScope.launch {
                    val data = message.data
                    val accepted = data["accepted"] ?: return@launch
                    val result = data["result"] ?: return@launch
                    val amount = data["amount"] ?: return@launch

                    try {
                        // The payment's result message is built from the push data and shown
                        // (PaymentNotificationCoroutine).
                        paymentNotification(message)
                    } catch (e: SecurityException) {
                        //NO-OP
                    } catch (e: SystemError) {
                        //NO-OP
                    }
                }
            }
            "VERIFICATION_CHANGED" -> {
                // Only a logged-in user's account is fetched. Each emitted value goes to
                // analyticsTracker.handle, and collect() is what drives the flow.
                GlobalScope.launch {
                    try {
                        if (AuthenticationManager.isLogged(service)) {
                            eventLogger.fetchAccount()
                                .onEach {
                                    analyticsTracker.handle(it)
                                }
                                .collect()
                        }
                    } catch (e: SecurityException) {
                        //NO-OP
                    }
                }
            }
            "PUSH" -> {
                val pushTitle = message.data["title"]
                // A missing or empty title blocks the notification, but the fields below are still
                // overwritten with this message's values.
                val isNotificationMessageGood = !pushTitle.isNullOrEmpty()

                // Missing ids become -1. For example, a payload with only "sportId" = "3" leaves
                // eventId, leagueId and regionId at -1 and sets sportId to 3.
                eventId = message.data["eventId"]?.toLong() ?: -1
                leagueId = message.data["leagueId"]?.toLong() ?: -1
                sportId = message.data["sportId"]?.toInt() ?: -1
                regionId = message.data["regionId"]?.toInt() ?: -1
                sectionId = message.data["sectionId"].orEmpty()
                title = message.data["title"].orEmpty()
                body = message.data["body"].orEmpty()
                imageUrl = message.data["imageUrl"].orEmpty()
                url = message.data["url"].orEmpty()
                eventGame = message.data["eventGame"].orEmpty()
                googleAnalyticsTitle = message.data["googleAnalyticsTitle"].orEmpty()
                target = message.data["target"].orEmpty()

                if (isNotificationMessageGood) {
                    showNotification()
                }
            }
        }
    }

    /**
     * Registers the token with PushRegistrar on the calling thread, then sends it with its service
     * type through pushToken in a coroutine that ignores SystemError and SecurityException.
     */
    fun registerDevice(token: String, type: ServiceType) {
        PushRegistrar.registerFirebaseToken(token)

        GlobalScope.launch {
            try {
                pushToken(token, type)
            } catch (e: SystemError) {
                //NO-OP
            } catch (e: SecurityException) {
                //NO-OP
            }
        }
    }

    /**
     * Makes sure the channel exists and posts a one-time group summary per module name. It then
     * posts the push itself, either directly or through a runnable when an image URL is set.
     */
    fun showNotification() {
        // The casino flavor shows no push notifications
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            return
        }

        // Channels exist only from Android O. The channel is created only when getChannel finds
        // none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                service.getSystemService(Service.NOTIFICATION_SERVICE) as? NotificationManager

            if (manager == null) {
                Log.d("createNotification", "createNotificationChannel: NotificationManager = null. Exit.")
            } else {
                val isChannelRegistered = NotificationChannels.getChannel(manager) != null
                if (!isChannelRegistered) {
                    NotificationChannels.placeholder()
                    manager.createNotificationChannel(NotificationChannels.createChannel())
                }
            }
        }

        // Without a NotificationManager nothing is posted, and the method returns silently.
        val notificationManager =
            service.getSystemService(Service.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return

        notificationHelper = com.bumptech.glide.f_2.u(this, preferences)

        // The boolean stored under the module name defaults to true, so the group summary is
        // posted the first time a push arrives for that module, and only on Android O or later.
        if (((notificationHelper.data as Q1_2).d as SharedPreferences).getBoolean(notificationHelper.moduleName, true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val id = notificationHelper.nextNotificationId()
                val b = NotificationCompat.Builder(service, "channel")

                b.setAutoCancel(true)
                b.setSmallIcon(R.drawable.ic_notification)
                b.setContentIntent(createContentIntent())
                b.setGroup(notificationHelper.moduleName)
                b.setGroupSummary(true)
                b.setPriority(NotificationCompat.PRIORITY_DEFAULT)

                // After posting, the flag is set to false, so later pushes add only their own
                // notification under the existing group.
                notificationManager.notify(id, b.build())

                ((notificationHelper.data as Q1_2).d as SharedPreferences).edit()
                    .putBoolean(notificationHelper.moduleName, false)
                    .apply()
            }
        }

        // Text-only pushes get an expanded BigTextStyle body. With an image URL, the work is
        // posted to the main looper as a TranslationRunnable that receives this handler and the
        // manager.
        if (imageUrl.isEmpty()) {
            val id = notificationHelper.nextNotificationId()
            val b = buildNotification()

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(body)
            b.setStyle(bigTextStyle)

            notificationManager.notify(id, b.build())
        } else {
            Handler(service.mainLooper).post(TranslationRunnable(5, this, notificationManager))
        }
    }
}
