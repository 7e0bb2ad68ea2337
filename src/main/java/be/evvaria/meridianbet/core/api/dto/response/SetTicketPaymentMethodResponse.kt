/*
 * Response whose map returns Unit and reads nothing from the reply.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class SetTicketPaymentMethodResponse : Mapper<SetTicketPaymentMethodResponse, Unit> {
    override fun map(value: SetTicketPaymentMethodResponse) {
    }
}
