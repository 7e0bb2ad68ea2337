package app.receiver

import android.content.Intent

/** Handles the broadcasts an EventBroadcastReceiver of another kind receives for it. */
interface ReceiverDelegate {
    fun handleIntent(intent: Intent)
}
