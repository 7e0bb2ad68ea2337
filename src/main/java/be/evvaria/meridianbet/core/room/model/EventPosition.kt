/*
 * Pairs a position name with its selection names and a template flag.
 */
package be.evvaria.meridianbet.core.room.model

data class EventPosition(
    val name: String,
    val selectionsName: List<String>,
    val containsTemplateWithVariableMarketName: Boolean,
)
