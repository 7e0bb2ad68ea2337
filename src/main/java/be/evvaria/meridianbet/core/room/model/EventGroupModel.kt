/*
 * Groups an event's selections under a name, with optional over/under and handicap values and a
 * selected flag.
 */
package be.evvaria.meridianbet.core.room.model

data class EventGroupModel (
    var name: String,
    var overUnder: Double? = null,
    var handicap: Double? = null,
    var isSelected: Boolean = false,
    var selections: List<SelectionModel> = emptyList<SelectionModel>(),
    var containsTemplateWithVariableMarketName: Boolean = false,
)
