package exceptions

/**
 * A failure after which the main screen is restarted (the update could not be installed).
 */
class ErrorEvent(message: String = "") : Exception(message)
