// Stand-in for the Salesforce Marketing Cloud SDK's push message manager (the SDK is not
// served): recognises Marketing Cloud pushes (data "_sid" = "SFMC") and, while push is enabled,
// shows them as notifications with their "title" and "alert". Nothing is registered remotely.
package com.salesforce.marketingcloud.messages.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

class PushMessageManager internal constructor(private val context: Context, private val smallIcon: Int) {

    @Volatile
    var isPushEnabled: Boolean = false
        private set

    private var nextId = 1

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    /** Shows a Marketing Cloud push; false for other pushes, or while push is disabled. */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message) || !isPushEnabled) return false
        val data = message.data
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Marketing", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(smallIcon)
            .setContentTitle(data["title"])
            .setContentText(data["alert"])
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        return try {
            NotificationManagerCompat.from(context).notify(synchronized(this) { nextId++ }, builder.build())
            true
        } catch (e: SecurityException) {
            false
        }
    }

    companion object {
        private const val CHANNEL = "sfmc_push"

        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
