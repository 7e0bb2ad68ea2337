/*
 * Pairs an event id with a subtype string as one input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetNextEventValue (
    val currentEventId: Long,
    val subtype: String,
)
