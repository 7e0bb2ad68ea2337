package app.config3

/**
 * States of a casino promotion whose progress still counts.
 */
object CasinoProgressStates {
    val states = listOf("ACTIVE", "IN_PROGRESS", "ROLLOVER_NOT_MET")
}
