/*
 * Casts a delete-ticket response and maps it to Unit, keeping none of its content.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class DeleteTicketResponse: Mapper<Any?, Any?> {
    fun map(value: DeleteTicketResponse) = Unit

    override fun map(o: Any?): Any? {
        return map(o as DeleteTicketResponse).let { Unit }
    }
}
