package app.notifications

/**
 * The read-all button was pressed: every pending notification is to be marked seen.
 */
object ReadAllEvent : NotificationEvent()
