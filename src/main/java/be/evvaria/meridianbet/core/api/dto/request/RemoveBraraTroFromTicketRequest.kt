/*
 * Wraps one braraTroGroup integer as the request's sole field.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class RemoveBraraTroFromTicketRequest(
    val braraTroGroup: Int
)
