package failure

/** A failure inside an Android service (such as the APK download), as reported to the error log. */
class ServiceError(message: String = "") : Exception(message)
