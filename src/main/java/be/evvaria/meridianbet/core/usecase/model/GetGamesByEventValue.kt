/*
 * Holds an event id with a list of template ids; as a plain class it compares by reference and has
 * no copy.
 */
package be.evvaria.meridianbet.core.usecase.model

class GetGamesByEventValue(
    val eventId: Long,
    val templateIds: List<Long>
)
