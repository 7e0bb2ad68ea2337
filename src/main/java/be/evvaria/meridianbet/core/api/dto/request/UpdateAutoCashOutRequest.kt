/*
 * Plain class, not a data class, with a mutable ticket id and minimal cash-out that default to
 * empty and zero.
 */
package be.evvaria.meridianbet.core.api.dto.request

class UpdateAutoCashOutRequest(
    var ticketId: String = "",
    var minimalCashOut: Double = 0.0,
)
