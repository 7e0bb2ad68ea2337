/*
 * Event asking to mark a notification seen, with optional bulk id and previous state.
 */
package app.notifications

data class SetNotificationStateToSeen(val id: String, val bulkId: String?, val oldState: String?) :
    NotificationEvent()
