package checkin.event

/**
 * Outcome of the identity check (GetID) flow handed to a check-in listener: success with the
 * application id, an error with its message, idle (the user left the flow) or none (nothing yet).
 */
sealed interface CheckInGetIdEvent

/** The user left the check-in flow without finishing it. */
object ResultIdle : CheckInGetIdEvent

/** No outcome to report. */
object ResultNone : CheckInGetIdEvent

/**
 * Hands the identity SDK's outcome of the flow it is about to start (its local broadcast
 * EventsRepositoryImpl.EVENT_DATA) to [listener] once: completed with the application id, cancelled
 * (ResultIdle) or failed with the error's name.
 */
fun listenForCheckInOutcome(context: android.content.Context, listener: (CheckInGetIdEvent) -> Unit) {
    val broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
    broadcasts.registerReceiver(object : android.content.BroadcastReceiver() {
        override fun onReceive(c: android.content.Context, intent: android.content.Intent) {
            @Suppress("DEPRECATION")
            val event = intent.getParcelableExtra<com.sdk.getidlib.app.common.receivers.event.Event>(
                com.sdk.getidlib.model.data.repository.events.EventsRepositoryImpl.DATA) ?: return
            val outcome = when (event.type) {
                com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_START -> return
                com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_COMPLETE -> CheckInGetIdEventSuccess(event.application?.applicationId.orEmpty())
                com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_CANCEL -> ResultIdle
                com.sdk.getidlib.app.common.receivers.event.EventType.EVENT_ERROR -> CheckInGetIdEventError(event.error?.name.orEmpty())
            }
            broadcasts.unregisterReceiver(this)
            listener(outcome)
        }
    }, android.content.IntentFilter(com.sdk.getidlib.model.data.repository.events.EventsRepositoryImpl.EVENT_DATA))
}
