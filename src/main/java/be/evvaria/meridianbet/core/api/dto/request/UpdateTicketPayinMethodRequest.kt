package be.evvaria.meridianbet.core.api.dto.request

/** The stake to set on the current ticket. */
data class UpdateTicketPayinMethodRequest(
    val payinValue: Double
)
