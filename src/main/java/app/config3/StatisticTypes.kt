package app.config3

/**
 * Event types (lowercase) that have head-to-head statistics.
 */
object StatisticTypes {
    val types = listOf("standard", "live")
}
