package app.config3

/**
 * Event type codes of bet-builder markets and of bunker (banker) legs of a system ticket.
 */
object PellaDexSupport {
    val marketTypes = listOf(6)
    val bunkerTypes = listOf(7)
}
