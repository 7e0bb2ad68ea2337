/*
 * WorkManager worker that turns its input data (title, body, match id, ticket id) into one posted
 * notification per run. On Android O and later it first creates the default channel when none
 * exists. Tapping the notification opens the home activity with the ticket id and an open-ticket
 * action in an ADDITIONAL_DATA bundle. Notifications for the same match share a group, and the run
 * reports success whether or not anything was posted.
 */
package be.evvaria.meridianbet.core.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.apk.coroutine.NotificationChannels
import services.NotificationService
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import kotlin.random.Random

class ScheduledWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        val title = inputData.getString("TITLE")
        val body = inputData.getString("BODY")
        val matchId = inputData.getString("MATCH_ID")

        val ticketId = inputData.getString("TICKET_ID")

        // This map becomes the ADDITIONAL_DATA bundle, and a missing ticket id is stored as an
        // empty string rather than null.
        val map: MutableMap<String?, String?> = mutableMapOf()
        map["TICKET_ID"] = ticketId.orEmpty()
        map["NOTIFICATION_ACTION_TYPE"] = "NOTIFICATION_ACTION_OPEN_TICKET"
        // The same random id serves as the notification id and the PendingIntent request code, so
        // each run adds a separate notification with its own tap intent instead of replacing an
        // earlier one.
        val id: Int = Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)
        val context: Context = applicationContext
        val mTitle = title.orEmpty()
        val mMessage = body.orEmpty()

        // For example, matchId "42" gives "match_group_42". With no match id this stays null, and
        // setGroup(null) leaves the notification ungrouped.
        val groupName = matchId?.let { "match_group_$matchId" }
        // If this service is null, nothing is posted, but the worker still returns success.
        val notificationManagerCompat =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManagerCompat != null) {
            // Notification channels exist only from API 26. Older versions ignore the channel id
            // passed to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nm: NotificationManager? =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (nm == null) {
                    Log.d(
                        NotificationService::class.java.name,
                        "createNotificationChannel: NotificationManager = null. Exit."
                    )
                } else if (NotificationChannels.getDefaultChannel(nm) == null) {
                    // Create the default channel only when it does not exist yet
                    NotificationChannels.prepareChannelCreation()
                    nm.createNotificationChannel(NotificationChannels.createLegacyDefaultChannel())
                }
            }

            val notification = NotificationCompat.Builder(context, "DEFAULT_CHANNEL")
            notification.setContentTitle(mTitle)
            notification.setContentText(mMessage)
            notification.setAutoCancel(true)
            notification.setPriority(NotificationCompat.PRIORITY_MAX)
            notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            notification.setSmallIcon(R.drawable.ic_notification)
            notification.setColor(context.getColor(R.color.notification_color))

            // This stays null when homeActivityClass is null, so the notification then has no tap
            // action.
            var pendingIntent: PendingIntent? = null
            BuildConfigUtil.homeActivityClass?.let { homeActivityClass ->
                val resultIntent = Intent(context, homeActivityClass)
                val bundle = Bundle()
                for (pair in map) {
                    bundle.putString(pair.key, pair.value)
                }
                resultIntent.data = Uri.parse("INTENT_ACTION_NOTIFICATION")
                resultIntent.putExtra("ADDITIONAL_DATA", bundle)
                resultIntent.putExtra("TITLE", mTitle)
                resultIntent.putExtra("TITLE", mTitle)
                resultIntent.putExtra("BODY", mMessage)
                resultIntent.putExtra("GOOGLE_ANALYTIC_TITLE", mTitle)
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK makes the home activity start in a fresh task.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // ONE_SHOT lets the intent fire only once. IMMUTABLE keeps the receiver from
                // changing the extras.
                pendingIntent = PendingIntent.getActivity(
                    context,
                    id,
                    resultIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            notification.setContentIntent(pendingIntent)
            notification.setGroup(groupName)
            notification.setPriority(NotificationCompat.PRIORITY_MAX)
            // BigTextStyle shows the full body when the notification is expanded instead of one
            // truncated line.
            notification.setStyle(NotificationCompat.BigTextStyle().bigText(mMessage))

            notificationManagerCompat.notify(id, notification.build())
        }
        // Always returning success means WorkManager never retries this work.
        return Result.success()
    }

}
