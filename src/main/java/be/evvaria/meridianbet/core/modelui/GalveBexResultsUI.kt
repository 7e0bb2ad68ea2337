/*
 * Immutable results record whose fields all default to zero or empty, so it can be built with no
 * arguments.
 */
package be.evvaria.meridianbet.core.modelui

data class GalveBexResultsUI(
    val eventId: Long = 0L,
    val drawId: String = "",
    val offerSubtype: String = "",
    val raceOrder: List<String> = emptyList(),
    val startTime: Long = 0L
)
