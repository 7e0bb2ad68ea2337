/*
 * Builds a ClientReportModel from the argument's payload tickets through mapToTicketModel, using
 * an empty list when tickets is null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.ClientReportModel
import mapper.Mapper

class ClientReportResponse :
    Mapper<ClientReportResponse, ClientReportModel> {

    val payload = ClientReportPayload()

    override fun map(value: ClientReportResponse): ClientReportModel {
        return ClientReportModel(
            tickets = value.payload.tickets?.mapToTicketModel() ?: emptyList()
        )
    }
}
