package app.work

import android.content.Context
import android.content.Intent
import app.messaging.FcmPushTask
import app.push2.EventBroadcastReceiver

/**
 * Shows a push message's notification off the receiver's thread (kind 13: without a picture),
 * through the push task the receiver keeps.
 */
class UploadRunnable(
    private val receiver: EventBroadcastReceiver,
    private val context: Context,
    private val intent: Intent,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (receiver.TAG_googleMessageId as FcmPushTask).showNotification(context, intent, null)
    }
}
