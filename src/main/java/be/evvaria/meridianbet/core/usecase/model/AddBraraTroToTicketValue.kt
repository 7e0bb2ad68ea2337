package be.evvaria.meridianbet.core.usecase.model

/**
 * selections defaults to an empty list, while braraTroId must always be given.
 */
data class AddBraraTroToTicketValue(
    val selections: List<String> = listOf(),
    val braraTroId: String,
)
