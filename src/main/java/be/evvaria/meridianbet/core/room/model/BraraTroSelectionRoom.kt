package be.evvaria.meridianbet.core.room.model

/** A selection of a stored boosted market, kept as JSON in its row. */
data class BraraTroSelectionRoom(
    val selectionId: String?,
    val selectionName: String?,
    val marketName: String?,
    val overUnder: Double?,
    val handicap: Double?
)
