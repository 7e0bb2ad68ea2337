package app.config3

/**
 * Statuses of an external identity check that is still under way.
 */
object StatusList {
    val statuses = listOf("PENDING", "IN_PROGRESS")
}
