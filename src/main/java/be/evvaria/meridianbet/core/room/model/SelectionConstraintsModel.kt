package be.evvaria.meridianbet.core.room.model

/** A selection of the ticket that broke a rule, and the selection or price that would replace it. */
class SelectionConstraintsModel(
    var type: String? = "",
    var selectionId: String? = "",
    var substituteSelectionId: String? = "",
    var price: Double? = 0.0
)
