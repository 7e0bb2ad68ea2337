package app.config3

/**
 * Event states in which betting is closed.
 */
object BlockedSports {
    val blockedStates = listOf("BLOCKED", "SUSPENDED")
}
