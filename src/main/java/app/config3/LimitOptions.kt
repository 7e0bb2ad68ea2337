package app.config3

/**
 * Session length options of the access limit.
 */
object LimitOptions {
    val items = listOf("FIFTEEN_MINUTES", "THIRTY_MINUTES", "FORTY_FIVE_MINUTES", "ONE_HOUR", "UNLIMITED_ACCESS")
}
