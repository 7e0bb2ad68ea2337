package app.config3

/**
 * Session durations the user can choose in the session duration dialog (the lengths the session
 * timer, AccessLimitManager, knows), and no limit.
 */
object ExclusionPeriods {
    val ALL: List<String> = listOf("UNLIMITED_ACCESS", "FIFTEEN_MINUTES", "THIRTY_MINUTES", "FORTY_FIVE_MINUTES", "ONE_HOUR", "TWO_HOURS", "THREE_HOURS", "FOUR_HOURS", "FIVE_HOURS", "SIX_HOURS")
}
