/*
 * Holds one ticket's summary; only ticketId is required, the rest default to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class Tickets(
    val ticketId: String,
    val confirmTime: Long? = null,
    val payin: Double? = null,
    val payout: Double? = null,
    val status: String? = null,
    val substatus: String? = null,
    val payload: Int? = null
)
