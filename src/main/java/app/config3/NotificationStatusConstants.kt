package app.config3

/**
 * Notification statuses: NEW until opened, SEEN once read, then ACCEPTED or REJECTED.
 */
object NotificationStatusConstants {
    /** Notifications still waiting for the user. */
    val statusList = listOf("NEW", "SEEN")
    /** Unread notifications: Mark all as read has the server mark these seen. */
    val statuses = listOf("NEW")
    /** The inbox's rows, the statuses its rows have a label for: a declined (REJECTED) offer leaves it. */
    val inboxStatuses = statusList + "ACCEPTED"
    val activeStatuses = statusList
    val CLICKABLE_STATUSES = listOf("NEW", "SEEN", "ACCEPTED")
    val ACTIONABLE_STATUSES = statusList
}
