package app.payment

/**
 * A failure of a server call that a push message starts (logout, payment message, token
 * registration); PushNotificationHandler catches it and goes on.
 */
class SystemError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
