package app.notifications

/**
 * What a row of the notification list asks its screen to do.
 */
sealed class NotificationEvent
