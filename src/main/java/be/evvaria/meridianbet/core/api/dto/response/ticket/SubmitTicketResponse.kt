/*
 * Submit response whose map yields Unit, discarding the response content.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import mapper.Mapper

class SubmitTicketResponse: Mapper<SubmitTicketResponse, Unit> {
    override fun map(value: SubmitTicketResponse){
        return
    }
}
