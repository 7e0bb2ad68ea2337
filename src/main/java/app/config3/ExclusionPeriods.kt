package app.config3

/**
 * Self-exclusion periods the user can choose.
 */
object ExclusionPeriods {
    val ALL: List<String> = listOf("ONE_DAY", "ONE_WEEK", "ONE_MONTH", "THREE_MONTHS", "SIX_MONTHS", "ONE_YEAR", "PERMANENT")
}
