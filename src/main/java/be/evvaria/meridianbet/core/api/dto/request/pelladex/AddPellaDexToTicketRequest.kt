/*
 * Request body pairing a price and event id with selections; every field defaults to zero or
 * empty.
 */
package be.evvaria.meridianbet.core.api.dto.request.pelladex

import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload

data class AddPellaDexToTicketRequest(
    val price: Double = 0.0,
    val eventId: Long = 0,
    val selections: List<PellaDexGameSelectionPayload> = emptyList()
)
